/*
 * Shows an OK dialog whose content is a MessagePanelController. initController installs that
 * panel, and setMessage forwards text to it, so setMessage works only after initController has
 * run.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.UiUtil;

public class OkMessageDialogController extends OkDialogController {
   private MessagePanelController content;
   private static final String title = decode("");

   public OkMessageDialogController() {
      // The title key is decoded when the class loads, before any instance is built.
      super(new LinkExchangeStringKeys(title), true);
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // Chars are XORed with five key values cycled by index, so a ten-char input uses each value
      // twice. The decoded string is interned.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 26;
               break;
            case 1:
               key = 67;
               break;
            case 2:
               key = 70;
               break;
            case 3:
               key = 125;
               break;
            default:
               key = 80;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   protected void viewCreated(LocalizedDialog localizedDialog) {
      // The height is fixed at 600 pixels, and the width is derived from it by UiUtil's
      // golden-section helper.
      localizedDialog.setSize(UiUtil.getGoldenSectionWidth(600), 600);
   }

   protected void initController() throws Exception {
      this.content = this.setContentPane(MessagePanelController.class);
   }

   /**
    * There is nothing to refresh, because the message is supplied through setMessage.
    */
   protected void refreshData() {
   }

   public void setMessage(String message) {
      this.content.setMessage(message);
   }
}
