/*
 * Opens the search engines dialog with UseSearchEnginesController under the "engines.title" text
 * key for the current project controller.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class UseSearchEngineMenuItemListener extends LinkExchangeMenuItemListener {
	UseSearchEngineMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		SearchEnginesDialogController.show(LinkExchangeMenuBarController.accessCurrentProjectController(owner), UseSearchEnginesController.class, "engines.title");
	}
}
