/*
 * Opens the current project panel's MessagesController dialog when the menu item is chosen. If no
 * project panel is current, the action does nothing.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

/** The mailbox. */
class TwentyFourthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFourthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		if (panel != null) {
			panel.createDialog(MessagesController.class).show();
		}
	}
}
