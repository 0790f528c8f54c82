/*
 * Runnable that reports a failed project read by handing the stored IOException and a localized
 * message key to the reader's controller. The key is fixed once in the static initializer.
 */
package com.calnobex.linkexchange;

import java.io.IOException;

class ProjectReadErrorReporter implements Runnable
{
  ProjectReadErrorReporter(ProjectReader reader, IOException ex)
  {
    this.owner = reader;
    this.exception = ex;
  }

  public void run() {
    // The controller is read from the reader when run executes, not when this object is built.
    this.owner.controller.handleException(new LinkExchangeStringKeys(this.messageKey), this.exception);
  }

  final IOException exception;
  final ProjectReader owner;
  private static final String messageKey;

  static
  {
    char[] chars = "".toCharArray();
    int index = 0;
    // XOR-decodes the text with a five-value rotating key
    while (index < chars.length)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 32;
          break;
        case 1:
          key = 25;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 112;
          break;
        default:
          key = 108;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
      index++;
    }

    messageKey = new String(chars).intern();
  }
}
