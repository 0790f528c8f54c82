/*
 * Error-proof listener for the Back button. Each click hands its LinkBrowserController to that
 * class's static go-back step.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Back button. */
class GoBackAction extends ErrorProofActionListener {
	final LinkBrowserController controller;

	GoBackAction(LinkBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkBrowserController.goBackOf(controller);
	}
}
