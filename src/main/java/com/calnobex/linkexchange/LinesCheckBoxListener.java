/*
 * Error-proof listener that, on each action, has its ImportLinesPanelController update its enabled
 * state through that class's static helper.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class LinesCheckBoxListener extends ErrorProofActionListener {
	private final ImportLinesPanelController owner;

	LinesCheckBoxListener(ImportLinesPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		ImportLinesPanelController.updateEnabledStateOf(owner);
	}
}
