/*
 * Builds a Yahoo results-page URL from the query and page number, and reads that page with Yahoo's
 * link and count patterns. The URL parts come from the engine held here, while both patterns are
 * static.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.WebSearchResults;

class YahooQueryParser extends SearchEngine.SearchEngineParser {
	private final YahooSearchEngine engine;

	YahooQueryParser(YahooSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine);
		this.engine = engine;
	}

	@Override
	protected String getUrl(String query, int linksPerPage, int page) {
		// Base URL, result path and encoded query, then the offset page times links per page: page
		// 3 with 20 links appends 60.
		return YahooSearchEngine.getBaseUrl(engine) + YahooSearchEngine.getResultPath(engine) + WebBasedSearchEngine.encode(query) + page * linksPerPage;
	}

	@Override
	protected SearchResults createSearchResult(NewPageReader reader, String url, int linksPerPage, int page) {
		// Links and the total count are found with static patterns that do not depend on the
		// engine.
		return new WebSearchResults(this, reader, url, linksPerPage, page, YahooSearchEngine.getLinkPattern(), YahooSearchEngine.getCountPattern());
	}
}
