/*
 * Error-proof listener for the Forward button. Each click hands its LinkBrowserController to that
 * class's static go-forward step.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Forward button. */
class GoForwardAction extends ErrorProofActionListener {
	final LinkBrowserController controller;

	GoForwardAction(LinkBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkBrowserController.goForwardOf(controller);
	}
}
