/*
 * Wait listener of a PageRank check thread: each wait is reported in the result field of the
 * thread's controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

/** Shows how long the check waits before its request. */
class PageRankCheckListener implements SearchEngineHumanEmulationStrategy.WaitListener {
	final PageRankCheckThread thread;

	PageRankCheckListener(PageRankCheckThread thread) {
		this.thread = thread;
	}

	public void waiting(long millis) {
		// The text is set through invokeLater; millis / 1000 truncates, so 2500 ms shows as 2
		// seconds.
		ErrorProofUtil.invokeLater(() -> PageRankController.getFields(thread.controller).getResultField()
				.setText(new LinkExchangeTexts("popularity.waiting").getString(millis / 1000)));
	}
}
