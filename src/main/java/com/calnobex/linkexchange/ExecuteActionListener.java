/*
 * Action listener that runs execute on whichever project controller the owning menu bar controller
 * reports as current when the action fires.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ExecuteActionListener extends ErrorProofActionListener {
   final LinkExchangeMenuBarController owner;

   ExecuteActionListener(LinkExchangeMenuBarController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      // The controller is looked up for each event, so after a project switch later actions run on
      // the new project.
      LinkExchangeMenuBarController.accessCurrentProjectController(this.owner).execute();
   }
}
