/*
 * Forwards every action event to PartnerPanelActions.runAction for the actions object it was built
 * with; the event itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class PartnerPanelActionListener extends ErrorProofActionListener {
   final PartnerPanelActions owner;

   PartnerPanelActionListener(PartnerPanelActions owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent event) {
      PartnerPanelActions.runAction(this.owner);
   }
}
