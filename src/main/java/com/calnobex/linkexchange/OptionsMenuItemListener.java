/*
 * An error-proof listener for an options menu item: a click shows the dialog of the main window's
 * application controller, cast to LinkAssistantApplicationController.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class OptionsMenuItemListener extends ErrorProofActionListener {
	final OptionsMenuExtension extension;
	final MainWindowController controller;

	OptionsMenuItemListener(OptionsMenuExtension extension, MainWindowController controller) {
		this.extension = extension;
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		((LinkAssistantApplicationController) controller.getApplicationController()).showDialog();
	}
}
