package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectPartnerTaskRunner;

/** Reads the partner's page (its backlink page, else its site) for the run's other tasks; a page that cannot be read goes to the run's log. */
public class PartnerPageTask extends PartnerPageCheckOperation implements Runnable {
	private final ProjectPartnerTaskRunner runner;

	public PartnerPageTask(ProjectPartnerTaskRunner runner, PageReader reader, Partner partner) {
		// No stop words are given, so a page passes whenever it can be read; the runner decides
		// whether success is reported.
		super(reader, partner, new String[0], runner.getNotifyEnabled());
		this.runner = runner;
	}

	@Override
	public void run() {
		try {
			super.run();
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the runner's thread still sees it; the error check
			// below runs anyway.
			Thread.currentThread().interrupt();
		}
		if (getError() != null) {
			runner.appendLog(getName() + ": " + getError());
		}
	}
}
