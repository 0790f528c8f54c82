/*
 * Menu item action that asks the current project's controller, reached through the menu bar
 * controller, to run its move-to-category step.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class FourthMenuItemListener extends LinkExchangeMenuItemListener {
	FourthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).moveToCategory();
	}
}
