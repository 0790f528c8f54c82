/*
 * Shows the factors dialog for the partners selected in the current project's columns tab, then
 * repaints that tab's table so changed values are drawn.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.List;

class TwentyNinthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyNinthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkProjectTabController tab = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner).getProjectTabController();
		List<Partner> partners = tab.getColumnsTabController().getSelectedRecordsOrTell();
		// Only the first selected partner is handed to the dialog, however many are selected. An
		// empty selection skips both the dialog and the repaint.
		if (!partners.isEmpty()) {
			SearchEnginesDialogController.show(tab.getProjectController(), PartnerFactorsController.class, "factors.title", partners.get(0));
			tab.getColumnsTabController().getCustomizableTable().repaint();
		}
	}
}
