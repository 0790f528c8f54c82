/*
 * On each menu action, asks the menu bar's current project controller to edit a partner; nothing
 * else is done here.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SecondMenuItemListener extends LinkExchangeMenuItemListener {
	SecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).editPartner();
	}
}
