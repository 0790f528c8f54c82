/*
 * A main-menu action: shows the dialog of the owner's application controller, cast to
 * LinkAssistantApplicationController.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class NinthMenuItemListener extends LinkExchangeMenuItemListener {
	NinthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		((LinkAssistantApplicationController) owner.getApplicationController()).showDialog();
	}
}
