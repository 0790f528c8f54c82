/*
 * A parser for the stub engine. It keeps the base URL building and parses the page that was read
 * with one static pattern.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebSearchResults;

/** Reads the page the query names and takes the links its pattern finds. */
class StubQueryParser extends SearchEngine.SearchEngineParser {
	StubQueryParser(StubSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine);
	}

	@Override
	protected SearchResults createSearchResult(NewPageReader reader, String url, int linksPerPage, int page) {
		// The same pattern fills both pattern slots, where the Yahoo parser passes a link pattern
		// and a count pattern.
		return new WebSearchResults(this, reader, url, linksPerPage, page, StubSearchEngine.getPattern(), StubSearchEngine.getPattern());
	}
}
