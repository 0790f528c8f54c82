/*
 * Mouse listener that opens the owning panel's selected item on a double click, handled through
 * the base adapter's mouseClickedProofed hook.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofMouseAdapter;

import java.awt.event.MouseEvent;

class DoubleClickListener extends ErrorProofMouseAdapter {
   final ItemListPanel owner;

   DoubleClickListener(ItemListPanel owner) {
      this.owner = owner;
   }

   public void mouseClickedProofed(MouseEvent me) {
      // The click count must be exactly 2, so single and triple clicks do nothing.
      if(me.getClickCount() == 2) {
         ItemListPanel.openSelectedItem(this.owner);
      }

   }
}
