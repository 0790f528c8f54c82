/*
 * A Runnable that passes an I/O exception to a link popularity controller's handleException when
 * it runs. The exception comes with a message key built from a string decoded at class load.
 */
package com.calnobex.linkexchange;

import java.io.IOException;

class ExceptionReporter implements Runnable
{
  ExceptionReporter(LinkPopularityController handler, IOException exception)
  {
    this.handler = handler; this.exception = exception;
  }

  final LinkPopularityController handler; final IOException exception;

  /**
   * A new key object is built from the decoded message on every run.
   */
  public void run() { handler.handleException(new LinkExchangeStringKeys(message), this.exception); }

  /**
   * Same in-place XOR scheme as the other decode helpers, but with this class's own five-value
   * key.
   */
  private static String decode(char[] data)
  {
    int index = 0;
    // a one-character string is decoded before the length check
    if (data.length == 1)
    {
      data[index] ^= keyAt(index);
      index++;
    }
    for (; index < data.length; index++)
    {
      data[index] ^= keyAt(index);
    }

    return new String(data).intern();
  }

  private static int keyAt(int index)
  {
    switch (index % 5)
    {
      case 0:
        return 112;
      case 1:
        return 95;
      case 2:
        return 12;
      case 3:
        return 110;
      default:
        return 30;
    }
  }

  private static final String message = decode("".toCharArray());
}
