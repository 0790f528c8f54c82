/*
 * Opening the partner sites is handed to a partner navigation listener built on the current
 * project's partner table, which receives this menu event.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class ThirtySecondMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtySecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	/** Opens the selected partners' sites in the project's browser tab. */
	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		// With no current project panel the action does nothing.
		if (panel != null) {
			new PartnerNavigationListener(panel.getProjectTabController().getColumnsTabController()).actionPerformed(e);
		}
	}
}
