/*
 * On each menu action, calls partnerActions on the menu bar's current project controller; the
 * listener itself holds no state.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SixthMenuItemListener extends LinkExchangeMenuItemListener {
	SixthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).partnerActions();
	}
}
