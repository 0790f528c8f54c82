/*
 * A parser for a disabled engine. Whatever page was read, it hands back a result set with no
 * links, a count of -1 and no next page.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.util.UnicodeURL;

import java.util.Collections;
import java.util.List;

/** Finds nothing and reads nothing. */
class DisabledQueryParser extends SearchEngine.SearchEngineParser {
	DisabledQueryParser(DisabledSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine);
	}

	@Override
	protected SearchResults createSearchResult(NewPageReader reader, String url, int linksPerPage, int page) {
		// A new empty result on each call; the reader, URL and paging arguments are not used.
		return new SearchResults() {
			@Override
			public List<UnicodeURL> getUrls() {
				return Collections.emptyList();
			}

			@Override
			public int getTotalCount() {
				// The total is reported as -1 rather than 0.
				return -1;
			}

			@Override
			public SearchResults getNextPage() {
				// There is no further page, so null comes back instead of another empty result.
				return null;
			}
		};
	}
}
