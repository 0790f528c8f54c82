/*
 * A main-menu action: asks the PageTemplatesController found for the menu bar's owner to upload.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class NineteenthMenuItemListener extends LinkExchangeMenuItemListener {
	NineteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PageTemplatesController.of(owner).upload();
	}
}
