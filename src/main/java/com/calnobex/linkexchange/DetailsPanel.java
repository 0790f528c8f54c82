/*
 * Holds at most one NoticeCard in a border-laid-out panel capped at 243 by 243 pixels and aligned
 * to the bottom right. setContent swaps the card only when it differs from the current one. It
 * clears the panel first and adds the card with the constraint string built once in the static
 * initializer when that string is non-empty.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

public class DetailsPanel extends LocalizedPanel {
   private NoticeCard content;
   private static final String layoutConstraint;

   public DetailsPanel() {
      super(new BorderLayout());
      this.setMaximumSize(new Dimension(243, 243));
      this.setAlignmentX(Component.RIGHT_ALIGNMENT);
      this.setAlignmentY(Component.BOTTOM_ALIGNMENT);
   }

   public void setContent(NoticeCard content) {
      // A null current content always triggers a rebuild, so setting null twice still clears and
      // revalidates the panel.
      if (this.content == null || !this.content.equals(content)) {
         this.content = content;
         this.removeAll();
         if (content != null) {
            if (layoutConstraint.isEmpty()) {
               this.add(content);
            } else {
               this.add(content, layoutConstraint);
            }
         }

         this.validate();
      }
   }

   // Decodes the obfuscated string constant
   static {
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 81;
            break;
         case 1:
            key = 44;
            break;
         case 2:
            key = 73;
            break;
         case 3:
            key = 69;
            break;
         default:
            key = 31;
            break;
         }
         chars[index] = (char)(chars[index] ^ key);
      }
      layoutConstraint = (new String(chars)).intern();
   }
}
