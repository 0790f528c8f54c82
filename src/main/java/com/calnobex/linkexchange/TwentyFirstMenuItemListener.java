/*
 * Each choice of the item has the current project panel create the mail settings dialog and show
 * it; with no project panel nothing happens.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

/** Mail settings: the project's mail account and servers. */
class TwentyFirstMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		if (panel != null) {
			panel.createDialog(MailSettingsDialogController.class).show();
		}
	}
}
