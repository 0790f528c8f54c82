/*
 * Runs the partner scan dialog on the current project's selected partners, or on all of its
 * partners, and then reloads the partner table.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

class ThirteenthMenuItemListener extends LinkExchangeMenuItemListener {
	ThirteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	/** Scans the selected partners, or all when none is selected. */
	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		LinkProjectTabController tab = panel.getProjectTabController();
		List<Partner> partners = tab.getColumnsTabController().getSelectedRecords();
		// An empty selection falls back to a new ArrayList copy of the project's whole partner
		// list.
		if (partners.isEmpty()) {
			partners = new ArrayList<>(panel.getProject().getPartners().getList());
		}
		tab.getProjectController().createDialog(PartnerScanDialogController.class).scan(partners);
		// Reloaded after the scan call so that the table shows the scanned data.
		tab.getColumnsTabController().reload();
	}
}
