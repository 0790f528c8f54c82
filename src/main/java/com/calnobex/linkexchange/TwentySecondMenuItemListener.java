/*
 * Opens the current project panel's mail template selection dialog when the menu item is chosen.
 * If no project panel is current, nothing happens.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

/** Mail templates. */
class TwentySecondMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		if (panel != null) {
			panel.createDialog(MailTemplateSelectionDialogController.class).show();
		}
	}
}
