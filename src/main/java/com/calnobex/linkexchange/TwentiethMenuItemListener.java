/*
 * Runs the report of the page templates controller obtained for the menu bar owner.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class TwentiethMenuItemListener extends LinkExchangeMenuItemListener {
	TwentiethMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PageTemplatesController.of(owner).report();
	}
}
