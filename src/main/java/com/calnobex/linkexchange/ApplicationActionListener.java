/*
 * Forwards every action event to the menu action of the application controller, reached through
 * the owning project controller; the event contents are not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ApplicationActionListener extends ErrorProofActionListener {
   final ProjectController owner;

   ApplicationActionListener(ProjectController owner) {
      this.owner = owner;
   }

   /**
    * The cast requires the application controller to be a LinkAssistantApplicationController,
    * otherwise ClassCastException is thrown.
    */
   public void actionPerformedProofed(ActionEvent event) {
      ((LinkAssistantApplicationController)this.owner.getApplicationController()).performMenuAction();
   }
}
