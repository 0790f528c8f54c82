/*
 * Each pause that the human-emulation strategy announces before a suggestion request is written to
 * the operation's log as a localized message in seconds.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

/** Logs how long the suggestion waits before its request. */
class SuggestProgressListener implements SearchEngineHumanEmulationStrategy.WaitListener {
	final KeywordSuggestOperation operation;

	SuggestProgressListener(KeywordSuggestOperation operation) {
		this.operation = operation;
	}

	public void waiting(long millis) {
		// Integer division truncates, so a 2500 ms wait is logged as 2 seconds and any wait under
		// 1000 ms as 0.
		operation.log(new LinkExchangeTexts("popularity.waiting").getString(millis / 1000));
	}
}
