/*
 * Action listener that ignores the event details and calls BrowserPanel.performDefaultAction on
 * the browser panel it was built with.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class OwnerBoundActionListener extends ErrorProofActionListener {
   final BrowserPanel owner;

   OwnerBoundActionListener(BrowserPanel owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      BrowserPanel.performDefaultAction(this.owner);
   }
}
