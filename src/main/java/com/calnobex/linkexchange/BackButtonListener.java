/*
 * An error-proof action listener that passes a Back click to the static goBackFrom of the browser
 * controller it was built with.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Back button. */
class BackButtonListener extends ErrorProofActionListener {
	final LinkExchangeBrowserController controller;

	BackButtonListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeBrowserController.goBackFrom(controller);
	}
}
