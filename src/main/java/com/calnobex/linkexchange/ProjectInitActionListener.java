/*
 * Action listener that calls initProject on its project controller each time the action fires; the
 * event is not inspected.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ProjectInitActionListener extends ErrorProofActionListener {
   final ProjectController owner;

   ProjectInitActionListener(ProjectController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      this.owner.initProject();
   }
}
