/*
 * Action listener that passes every event on its owning panel to LinkListPanel.performAction; the
 * event itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class LinkListActionListener extends ErrorProofActionListener {
   final LinkListPanel owner;

   LinkListActionListener(LinkListPanel owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      LinkListPanel.performAction(this.owner);
   }
}
