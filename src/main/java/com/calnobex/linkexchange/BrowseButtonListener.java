/*
 * Opens the project-opening wizard panel's file chooser on click, through the static
 * showFileChooser with the stored owner.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class BrowseButtonListener extends ErrorProofActionListener {
	private final OpenProjectWizardPanelController owner;

	BrowseButtonListener(OpenProjectWizardPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		OpenProjectWizardPanelController.showFileChooser(owner);
	}
}
