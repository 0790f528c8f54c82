package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.validator.PartnerValidator;

import java.util.List;

/**
 * The scan of partners: one after another, each partner's page is checked for the link back to the project's site
 * and the result is kept on the partner; a read error goes to the log.
 */
class PartnerScanOperation extends Operation {
	private final LinkScanPanelController controller;
	private final PageReader reader;
	private final PartnerValidator validator;
	private final List<Partner> partners;

	PartnerScanOperation(LinkScanPanelController controller, PageReader reader, SearchEngineHumanEmulationStrategy strategy, List<Partner> partners, List<?> factorTypes, ScannerAccess access) {
		super("");
		this.controller = controller;
		this.partners = partners;
		this.reader = reader;
		validator = new PartnerValidator(reader, controller.getProvider(ProjectProvider.class).getProject().getDomain());
		// One task is counted per partner before anything runs, so the total is known from the
		// start.
		for (int i = 0; i < partners.size(); i++) {
			LinkScanPanelController.incrementTaskCount(controller);
		}
	}

	@Override
	protected void execute() throws InterruptedException {
		for (int i = 0; i < partners.size(); i++) {
			// Cancel takes effect between partners; the partner under way is cut short by
			// reader.stop() in cancel().
			checkCanceled();
			Partner partner = partners.get(i);
			// PAGE_ERROR counts as failed; every other status, whether or not a link was found,
			// counts as completed.
			PartnerValidationOperation scan = new PartnerValidationOperation(partner, validator, result -> {
				partner.setScanResult(result);
				if (result.getScanStatus() != ScanStatus.PAGE_ERROR) {
					LinkScanPanelController.incrementCompletedCount(controller);
				} else {
					LinkScanPanelController.incrementFailedCount(controller);
				}
			});
			// Runs in this thread, so partners are scanned strictly one after another.
			scan.run();
			String text = scan.getLog().trim();
			if (!text.isEmpty()) {
				log(scan.getName() + ": " + text);
			}
			// E.g. after the 3rd of 8 partners, 3 * 100 / 8 = 37; an empty list never reaches this
			// division.
			setProgress((i + 1) * 100 / partners.size());
		}
	}

	/** Stops the scan at once: the page being read is given up. */
	@Override
	public void cancel() {
		super.cancel();
		reader.stop();
	}
}
