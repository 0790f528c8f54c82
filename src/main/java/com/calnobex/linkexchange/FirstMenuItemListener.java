/*
 * Menu item action that asks the current project's controller, reached through the menu bar
 * controller, to add a partner.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class FirstMenuItemListener extends LinkExchangeMenuItemListener {
	FirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).addPartner();
	}
}
