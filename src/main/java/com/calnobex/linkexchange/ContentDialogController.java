/*
 * Configures an OK/Cancel dialog whose string key is built in the static initializer and whose
 * content pane is a MessagePanelController panel. The window is fixed at 500 by 150 and cannot be
 * resized, and refreshData loads nothing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;

public class ContentDialogController extends OkCancelDialogController {
   /**
    * Assigned once by the static initializer, which completes before the first constructor call
    * reads it.
    */
   private static final String messageKey;

   public ContentDialogController() {
      super(null, new LinkExchangeStringKeys(messageKey), true);
   }

   protected void initController() throws Exception {
      this.setContentPane(MessagePanelController.class);
   }

   protected void refreshData() throws Exception {
   }

   protected void viewCreated(LocalizedDialog dialog) {
      dialog.setResizable(false);
      dialog.setSize(500, 150);
   }

   static {
      // Decodes the encoded message key.
      char[] chars = "".toCharArray();
      int index = 0;

      while(index < chars.length) {
         int key;
         // Each character is XORed with one of five keys chosen by its index modulo 5, so index 7
         // takes the remainder-2 key, 86.
         switch(index % 5) {
         case 0:
            key = 54;
            break;
         case 1:
            key = 10;
            break;
         case 2:
            key = 86;
            break;
         case 3:
            key = 109;
            break;
         default:
            key = 49;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      // Interned so that equal keys share one String instance.
      messageKey = (new String(chars)).intern();
   }
}
