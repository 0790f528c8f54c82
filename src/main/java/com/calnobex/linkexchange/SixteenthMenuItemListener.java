/*
 * On each menu action, opens template editing on the PageTemplatesController returned by
 * PageTemplatesController.of for the menu bar.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SixteenthMenuItemListener extends LinkExchangeMenuItemListener {
	SixteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PageTemplatesController.of(owner).editTemplates();
	}
}
