/*
 * On each menu action, asks the menu bar's current project controller to show its columns dialog;
 * no state is kept.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SeventhMenuItemListener extends LinkExchangeMenuItemListener {
	SeventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).showColumnsDialog();
	}
}
