package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ShowDialogActionListener extends ErrorProofActionListener {
   final MainMenuController owner;

   ShowDialogActionListener(MainMenuController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      ((ProjectDialog)((ProjectPanelController) MainMenuController.getApplicationController(this.owner).getCurrentProjectPanelController()).createDialog(ProjectDialog.class)).show();
   }
}
