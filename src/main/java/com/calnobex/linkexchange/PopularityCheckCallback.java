/*
 * Receives the wait the human-emulation strategy announces before a request and shows it, in whole
 * seconds, on the popularity view's status label.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

/** Shows how long a check waits before its request. */
class PopularityCheckCallback implements SearchEngineHumanEmulationStrategy.WaitListener {
	final LinkPopularityController owner;

	PopularityCheckCallback(LinkPopularityController owner) {
		this.owner = owner;
	}

	public void waiting(long millis) {
		// invokeLater moves the Swing update onto the event thread, whichever thread calls
		// waiting. The division truncates, so 1999 ms shows as 1.
		ErrorProofUtil.invokeLater(() -> LinkPopularityController.getView(owner).getStatusLabel()
				.setText(new LinkExchangeTexts("popularity.waiting").getString(millis / 1000)));
	}
}
