/*
 * A result page whose successor is reached by following the next-page link found in this page's
 * content, not by computing an address from the page number.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.io.searchengine.WebSearchResults;

import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;

class ParsedWebSearchResults extends WebSearchResults {
	private final ParsedWebSearchEngine engine;
	private final ParsedWebResultParser parser;

	ParsedWebSearchResults(ParsedWebSearchEngine engine, ParsedWebResultParser parser, NewPageReader reader, String url, int linksPerPage, int page) {
		super(parser, reader, url, linksPerPage, page, ParsedWebSearchEngine.LINK_PATTERN, ParsedWebSearchEngine.COUNT_PATTERN);
		this.engine = engine;
		this.parser = parser;
	}

	@Override
	public SearchResults getNextPage() throws IOException, InterruptedException {
		Matcher matcher = engine.getPagePattern().matcher(getContent());
		// Paging ends with null when this page yielded no links, or when no next-page match with a
		// non-null first group is found.
		if (getUrls().isEmpty() || !matcher.find() || matcher.groupCount() < 1 || matcher.group(1) == null) {
			return null;
		}
		// The link may be relative, so it is resolved against this page's URL; a path-only link
		// keeps this page's host.
		return parser.createSearchResult(reader, new URL(new URL(url), matcher.group(1)).toString(), linksPerPage, page + 1);
	}
}
