/*
 * Error-proof listener for the Forward button. Each click hands its browser controller to that
 * controller class's static go-forward step.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Forward button. */
class ForwardButtonListener extends ErrorProofActionListener {
	final LinkExchangeBrowserController controller;

	ForwardButtonListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeBrowserController.goForwardFrom(controller);
	}
}
