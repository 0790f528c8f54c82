/*
 * Checks the popularity factors of every partner of the current project in a search engine dialog
 * and reports how many were stored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.io.PageReader;

import java.awt.event.ActionEvent;

class ThirtyFirstMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtyFirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		ApplicationControllerImpl application = (ApplicationControllerImpl) panel.getApplicationController();
		// A one-element array lets the lambdas change and read the count: each callback from the
		// task group adds one, and the dialog reads the total for its message.
		int[] stored = {0};
		// The page reader and the human-emulation strategy come from the application's settings,
		// and the waiting text is used for the pauses.
		PopularityTaskGroup checks = new PopularityTaskGroup(() -> stored[0]++, panel.getProject(), panel.getProject().getPartners().getList(),
				new PageReader(application.getPageReaderSettings()), application.getSearchEngineHumanEmulationStrategy(), new LinkExchangeTexts("popularity.waiting"));
		SearchEnginesDialogController.run(panel.getProjectTabController().getProjectController(), checks, "partners.factorsStored", () -> stored[0]);
		// Repainted so the new factor values show in the table.
		panel.getProjectTabController().getColumnsTabController().getCustomizableTable().repaint();
	}
}
