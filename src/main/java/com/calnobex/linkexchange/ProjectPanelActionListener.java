/*
 * Forwards every action event to ProjectPanelActions.runAction for the actions object it was built
 * with; the event itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ProjectPanelActionListener extends ErrorProofActionListener {
	final ProjectPanelActions owner;

	ProjectPanelActionListener(ProjectPanelActions owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent event) {
		ProjectPanelActions.runAction(this.owner);
	}
}
