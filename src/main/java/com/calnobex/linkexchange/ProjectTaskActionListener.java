/*
 * Action listener that calls runTask on its project controller for each action event, without
 * reading the event.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ProjectTaskActionListener extends ErrorProofActionListener {
   final ProjectController owner;

   ProjectTaskActionListener(ProjectController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      this.owner.runTask();
   }
}
