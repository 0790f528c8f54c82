package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URL;

/**
 * The number of pages linking to a site, as the engine's backlink search reports it (-1 if it does not say).
 */
public abstract class PopularityAnalyzer extends SearchEngineFactorAnalyzer {
	/**
	 * Must be set before check is called; PopularityAnalyzersList sets it.
	 */
	WebBasedSearchEngine engine;

	@Override
	public Object check(NewPageReader pageReader, URL pageURL) throws IOException, InterruptedException {
		// Reads only the first result page; the total count that page reports is the result.
		return engine.search(pageReader, new SearchEngineQuery.BackLink(new UnicodeURL(pageURL.toExternalForm()))).getTotalCount();
	}
}
