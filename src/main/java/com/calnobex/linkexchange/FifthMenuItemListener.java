/*
 * Menu item action that asks the current project's controller, reached through the menu bar
 * controller, to open its category editor.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class FifthMenuItemListener extends LinkExchangeMenuItemListener {
	FifthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).editCategories();
	}
}
