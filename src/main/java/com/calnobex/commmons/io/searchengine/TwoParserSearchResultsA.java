/*
 * A keyword result page of a two-parser engine, read with the page-numbered engines' link and
 * count patterns.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.WebSearchResults;

class TwoParserSearchResultsA extends WebSearchResults {
	TwoParserSearchResultsA(TwoParserWebSearchEngine engine, TwoParserResultParserA parser, NewPageReader reader, String url, int linksPerPage, int page) {
		super(parser, reader, url, linksPerPage, page, PagedWebSearchEngine.LINK_PATTERN, PagedWebSearchEngine.COUNT_PATTERN);
	}
}
