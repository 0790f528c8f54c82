/*
 * Opens the LinkAssistantWizardDialogController dialog from the current project controller when
 * the menu item is chosen, with no checks first.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class TwentySeventhMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySeventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).createDialog(LinkAssistantWizardDialogController.class).show();
	}
}
