/*
 * Passes each action event to LinkBrowserController.navigateToCurrentLocationOf for the controller
 * fixed at construction; the event itself is not read and nothing else is stored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Refresh button: loads the page shown anew. */
class RefreshLocationAction extends ErrorProofActionListener {
	final LinkBrowserController controller;

	RefreshLocationAction(LinkBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkBrowserController.navigateToCurrentLocationOf(controller);
	}
}
