/*
 * Runnable that stores one checked value for a factor type in the project's popularity history. It
 * then refreshes the owner so the new value shows. The history is fetched from the project's map
 * each time the task runs.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.data.PopularityHistory;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

/** Adds a checked value to the factor's history of the project's site and shows it. */
class PopularityResultTask implements Runnable {
	final LinkPopularityController owner;
	final SearchEngineFactorType type;
	final Object value;
	final PopularityRow<?> row;

	PopularityResultTask(LinkPopularityController owner, SearchEngineFactorType type, Object value, PopularityRow<?> row) {
		this.owner = owner;
		this.type = type;
		this.value = value;
		this.row = row;
	}

	@SuppressWarnings("unchecked")
	public void run() {
		PopularityHistory history = LinkPopularityController.getProject(owner).getPopularityHistoryMap().getPopularityHistory(type);
		// The new factor is created with a reference to the history it is added to.
		history.add(new SearchEngineFactor(history, type, value));
		owner.refresh();
	}
}
