/*
 * Deletes partners through the current project's controller; which partners, and any confirmation,
 * are left to deletePartners.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class ThirdMenuItemListener extends LinkExchangeMenuItemListener {
	ThirdMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).deletePartners();
	}
}
