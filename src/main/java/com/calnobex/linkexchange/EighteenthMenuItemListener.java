/*
 * On its action, gets the page templates controller for the owning menu bar and has it generate
 * the pages.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class EighteenthMenuItemListener extends LinkExchangeMenuItemListener {
	EighteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PageTemplatesController.of(owner).generatePages();
	}
}
