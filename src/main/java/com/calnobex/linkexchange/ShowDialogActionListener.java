/*
 * Action listener that gets the current project panel controller from the menu bar's projects tab,
 * casts it to LinkAssistantProjectPanelController, and shows the add/edit project dialog it
 * creates. The controller is fetched per event; a current controller of any other type makes the
 * cast throw ClassCastException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ShowDialogActionListener extends ErrorProofActionListener {
   final LinkExchangeMenuBarController owner;

   ShowDialogActionListener(LinkExchangeMenuBarController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      ((LinkAssistantProjectPanelController) LinkExchangeMenuBarController.accessProjectsTab(this.owner).getCurrentProjectPanelController()).createDialog(AddEditLinkAssistantProjectDialogController.class).show();
   }
}
