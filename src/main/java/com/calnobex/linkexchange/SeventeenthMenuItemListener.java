/*
 * On each menu action, opens the preview of the PageTemplatesController returned by
 * PageTemplatesController.of for the menu bar.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SeventeenthMenuItemListener extends LinkExchangeMenuItemListener {
	SeventeenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PageTemplatesController.of(owner).preview();
	}
}
