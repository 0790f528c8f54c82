/*
 * A backlink result page of a two-parser engine, read with that engine's backlink and backlink
 * count patterns instead of the keyword ones.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.WebSearchResults;

class TwoParserSearchResultsB extends WebSearchResults {
	TwoParserSearchResultsB(TwoParserWebSearchEngine engine, TwoParserResultParserB parser, NewPageReader reader, String url, int linksPerPage, int page) {
		super(parser, reader, url, linksPerPage, page, TwoParserWebSearchEngine.BACKLINK_PATTERN, TwoParserWebSearchEngine.BACKLINK_COUNT_PATTERN);
	}
}
