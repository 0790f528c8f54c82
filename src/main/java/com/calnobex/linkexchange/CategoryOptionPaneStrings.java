/*
 * Supplies the title, text and icon for an option pane about one category. Each part is fetched
 * through LinkExchangeStringKeys from a key in a three-entry table. The text resource receives the
 * category's name as its only format argument.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.OptionPaneIconStringKeySet;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.Category;

import java.util.MissingResourceException;

import javax.swing.Icon;

class CategoryOptionPaneStrings implements OptionPaneIconStringKeySet {
   final Category category;
   final CategorySelectDialogController controller;
   /**
    * Keys are decoded once, when the class loads. The getters index this table as 1 for the title,
    * 0 for the text and 2 for the icon, so reordering it swaps the resources.
    */
   private static final String[] STRINGS = {decode(""), decode(""), decode("")};
   
   CategoryOptionPaneStrings(CategorySelectDialogController controller, Category category) {
      this.controller = controller;
      this.category = category;
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // XORing a char twice with the same value restores it, so this routine both encodes and
      // decodes. For example, index 7 uses the key for 7 % 5 = 2.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 82;
               break;
            case 1:
               key = 48;
               break;
            case 2:
               key = 120;
               break;
            case 3:
               key = 15;
               break;
            default:
               key = 83;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      // Interning lets equal decoded keys share one instance.
      return new String(chars).intern();
   }

   public String getTitle() throws MissingResourceException {
      return new LinkExchangeStringKeys(STRINGS[1]).getString();
   }

   public String getText() throws MissingResourceException {
      return (new LinkExchangeStringKeys(STRINGS[0])).getString(new Object[]{this.category.getName()});
   }

   public Icon getIcon() throws MissingResourceException {
      return UiUtil.createImageIcon(new LinkExchangeStringKeys(STRINGS[2]));
   }
}
