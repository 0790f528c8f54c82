/*
 * Each press of the button it listens to runs the mail settings controller's connection test,
 * through the base listener's actionPerformedProofed hook.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class TestConnectionActionListener extends ErrorProofActionListener {
	final SendMailSettingsController controller;

	TestConnectionActionListener(SendMailSettingsController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		SendMailSettingsController.runConnectionTest(controller);
	}
}
