package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectPartnerTaskRunner;
import com.calnobex.linkexchange.validator.PartnerValidator;

/** Checks the partner's backlink page (else its site) for the link back to the run's project; the page where it is found becomes the backlink page. */
public class LinkCheckTask implements Runnable {
	private final ProjectPartnerTaskRunner runner;
	private final PageReader reader;
	private final Partner partner;

	public LinkCheckTask(ProjectPartnerTaskRunner runner, PageReader reader, Partner partner) {
		this.runner = runner;
		this.reader = reader;
		this.partner = partner;
	}

	public void run() {
		// The stored backlink page is checked when there is one. Without it, the domain from the
		// partner's link info is checked.
		UnicodeURL page = partner.getBacklinkPage() != null ? partner.getBacklinkPage() : partner.getLinkInfo().getDomain();
		try {
			// A new validator aimed at the project's domain is built for each run. A page found is
			// set on the partner's backlink info.
			new LinkCheckOperation(new LinkCheckController(new PartnerValidator(reader, runner.getProject().getDomain())), partner.getBacklinkInfo(), page.toURL()).run();
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the thread running this task can still see the
			// interruption.
			Thread.currentThread().interrupt();
		}
	}
}
