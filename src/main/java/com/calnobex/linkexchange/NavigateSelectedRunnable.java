/*
 * Runnable that opens a single-operation dialog running a NavigateOperation built from this
 * runnable, which carries the url and the owning browser controller. Afterwards it stops the
 * browser's loading if it is still navigating.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;

class NavigateSelectedRunnable implements Runnable {
  NavigateSelectedRunnable(LinkBrowserController controller, String url) {
    super();
    owner = controller;
    this.url = url;
  }

  public void run() {
    // The dialog title key comes from the static initializer; the operation receives this
    // runnable, not the url directly.
    owner.createDialog(SingleOperationDialogController.class).show(
            new NavigateOperation(this, this.dialogTitleKey));
    // Checked after show returns, so loading is stopped only while navigation is still flagged as
    // in progress.
    if (LinkBrowserController.isNavigatingOf(owner))
      owner.stopLoading();
  }

  final String url;

  final LinkBrowserController owner;

  private static final String dialogTitleKey;

  static {
    char[] chars = "".toCharArray();
    int index = 0;
    // XOR-decodes the text with a five-value rotating key
    while (index < chars.length) {
      int key;
      switch (index % 5) {
        case 0:
          key = 68;
          break;
        case 1:
          key = 22;
          break;
        case 2:
          key = 123;
          break;
        case 3:
          key = 37;
          break;
        default:
          key = 75;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
      index++;
    }
    dialogTitleKey = (new String(chars)).intern();
  }
}
