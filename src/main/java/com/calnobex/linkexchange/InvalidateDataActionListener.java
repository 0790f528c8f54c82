/*
 * On each action, marks the data of both the primary and the secondary controller of the worker's
 * tab controller as invalid, reaching that tab controller through the worker's owner field.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class InvalidateDataActionListener extends ErrorProofActionListener {
   final LinkExchangeWorker owner;

   InvalidateDataActionListener(LinkExchangeWorker owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent event) {
      LinkExchangeTabController.getPrimaryController(this.owner.owner).invalidateData();
      LinkExchangeTabController.getSecondaryController(this.owner.owner).invalidateData();
   }
}
