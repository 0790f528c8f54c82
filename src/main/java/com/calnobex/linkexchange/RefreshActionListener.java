/*
 * On any action event, calls refresh on the owning project controller's view, which is fetched
 * each time through ProjectController's static getView.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RefreshActionListener extends ErrorProofActionListener {
	final ProjectController owner;


	RefreshActionListener(ProjectController projectController) {
		owner = projectController;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		ProjectController.getView(owner).refresh();
	}
}
