package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.Date;

/**
 * Finds the value of one factor for a site or page.
 */
public abstract class FactorAnalyzer {
	/**
	 * Package-private; PopularityAnalyzersList.getAnalyzer sets it, and it may be null.
	 */
	SearchEngineHumanEmulationStrategy humanEmulationStrategy;

	public abstract Object check(SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy.WaitListener listener, PageReader reader, UnicodeURL url)
			throws IOException, InterruptedException;

	/** The checked value as a factor to keep under the record. */
	public SearchEngineFactor createFactor(Record record, Object value) {
		// The factor is dated when it is made, not when the value was checked.
		return new SearchEngineFactor<>(record, new Date(), value);
	}
}
