/*
 * Opens the search-engine dialog around the API keys panel, titled by the keys.title text and
 * owned by the menu bar's current project controller.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class SearchEnginesAPIKeysMenuItemListener extends LinkExchangeMenuItemListener {
	SearchEnginesAPIKeysMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		SearchEnginesDialogController.show(LinkExchangeMenuBarController.accessCurrentProjectController(owner), SearchEngineKeysController.class, "keys.title");
	}
}
