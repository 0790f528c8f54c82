/*
 * On any action event, sets the marked flag to true on the marker obtained from the owning project
 * controller; this listener never clears the flag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class MarkActionListener extends ErrorProofActionListener {
	final ProjectController owner;


	MarkActionListener(ProjectController projectController) {
		owner = projectController;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		ProjectController.getMarker(owner).setMarked(true);
	}
}
