/*
 * Menu action that crawls the site of the first partner selected in the project's table and adds
 * the sites it finds as partners. It takes the selection from the columns tab and stops if nothing
 * is selected. It then runs a PartnerSiteCrawler, capped by a partner-count limit, in a
 * single-operation dialog. Afterwards it reloads the table, hands any crawler error to the project
 * controller and shows the crawler's log with the number of partners added.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerCountSpiderLimit;
import com.calnobex.linkexchange.data.PartnerSiteCrawler;
import com.calnobex.linkexchange.data.Partners;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;

class FourteenthMenuItemListener extends LinkExchangeMenuItemListener {
	/**
	 * Cap passed to the crawler's partner-count limit.
	 */
	private static final int MAX_PARTNERS = 100;

	FourteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	/** Crawls the selected partner's site (as its robots.txt allows); the other sites its pages link to become partners. */
	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		LinkProjectTabController tab = panel.getProjectTabController();
		List<Partner> selected = tab.getColumnsTabController().getSelectedRecordsOrTell();
		// Nothing selected: no crawl and no log dialog.
		if (selected.isEmpty()) {
			return;
		}
		LinkProjectController jobs = tab.getProjectController();
		Partners partners = panel.getProject().getPartners();
		// Partner count before the crawl, used below to work out how many were added.
		int count = partners.size();
		// Only the first selected partner's domain is crawled, even when several rows are
		// selected.
		PartnerSiteCrawler crawler = new PartnerSiteCrawler(panel.getProject(), selected.get(0).getLinkInfo().getDomain(), jobs);
		crawler.setLimit(new PartnerCountSpiderLimit(crawler, MAX_PARTNERS));
		// The reload, the error check and the count below all read the crawler's state after this
		// call returns.
		jobs.createDialog(SingleOperationDialogController.class).show(crawler);
		tab.getColumnsTabController().reload();
		// An error is handled, but the log and the count are still shown afterwards.
		if (crawler.getError() != null) {
			jobs.handleException(crawler.getError());
		}
		// The added count is the size now minus the size before, e.g. 52 − 40 = 12.
		jobs.showLogDialog(new LinkExchangeTexts("crawl.done").getString(partners.size() - count), crawler.getLog(), JOptionPane.INFORMATION_MESSAGE);
	}
}
