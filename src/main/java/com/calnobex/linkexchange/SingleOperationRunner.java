/*
 * Runs a navigation for a LinkBrowserController inside a single-operation dialog. run creates the
 * dialog, shows it with a NavigateOperation that carries this runner and a fixed message, and then
 * stops loading if the controller is still navigating. Any throwable from that sequence is
 * rethrown unchanged through sneakyThrow, so checked exceptions pass out of Runnable.run.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;

class SingleOperationRunner implements Runnable {
   final LinkBrowserController controller;
   final String text;
   private static final String MESSAGE = decode("");
   
   SingleOperationRunner(LinkBrowserController controller, String text) throws InterruptedException {
      this.controller = controller;
      this.text = text;
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // Each char is XORed with one of five key values, chosen by its index mod 5, and the result
      // is interned.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 32;
               break;
            case 1:
               key = 78;
               break;
            case 2:
               key = 23;
               break;
            case 3:
               key = 121;
               break;
            default:
               key = 8;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }
   
   public void run() {
      try {
         SingleOperationDialogController singleOperationDialog = this.controller.<SingleOperationDialogController>createDialog(SingleOperationDialogController.class);
         singleOperationDialog.show(new NavigateOperation(this, MESSAGE));
         // This check runs after show returns, so a navigation still in progress at that point is
         // stopped rather than left running.
         if (LinkBrowserController.isNavigatingOf(this.controller)) {
            this.controller.stopLoading();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
