/*
 * Gets a popularity value for one search engine factor type and URL. The superclass does the
 * fetching with the given page reader, settings, human-emulation strategy and waiting message.
 * Each value it reports reaches setValue. setValue wraps the value in a SearchEngineFactor and
 * passes it to the history that the shared map keeps for this factor type.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.PopularityHistory;
import com.calnobex.commons.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.tasks.GetPopularityTask;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;

class FactorPopularityTask<T> extends GetPopularityTask<T> {

	private SearchEngineFactorType<T> factorType;
	private PopularityHistoryMap popularityHistories;
	final FactorPopularityCollector collector;

	FactorPopularityTask(FactorPopularityCollector collector, PageReader pageReader,
			SearchEngineFactorType<T> factorType, SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy humanEmulationStrategy, UnicodeURL url, PopularityHistoryMap popularityHistories, StringKey waitingMessage) {
		super(pageReader, factorType, settings, humanEmulationStrategy, url, waitingMessage);
		this.collector = collector;
		this.factorType = factorType;
		this.popularityHistories = popularityHistories;
	}

	@Override
	protected void setValue(T value) {
		// The history is looked up on every call, so the entry goes to the map's current history
		// for the factor type. The new factor also keeps a reference to that history.
		PopularityHistory popularityHistory = popularityHistories.getPopularityHistory(factorType);
		popularityHistory.add(new SearchEngineFactor(popularityHistory, factorType, value));
	}
}
