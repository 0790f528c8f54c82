/*
 * Passes each action event to LinkExchangeBrowserController.reloadLocation for the controller
 * fixed at construction; the event itself is not read and no other state is kept.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Refresh button: loads the page shown anew. */
class RefreshButtonListener extends ErrorProofActionListener {
	final LinkExchangeBrowserController controller;

	RefreshButtonListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeBrowserController.reloadLocation(controller);
	}
}
