/*
 * Passes each action event to stopLoading on the LinkExchangeBrowserController fixed at
 * construction; the event itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Stop button: stops loading the page. */
class StopButtonListener extends ErrorProofActionListener {
	final LinkExchangeBrowserController controller;

	StopButtonListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		controller.stopLoading();
	}
}
