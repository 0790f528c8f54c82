package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * An engine whose next result page is addressed by a link on the page before.
 */
abstract class ParsedWebSearchEngine extends WebBasedSearchEngine {
	// the result patterns are hidden
	static final Pattern LINK_PATTERN = Pattern.compile("");
	static final Pattern COUNT_PATTERN = Pattern.compile("");
	private static final Pattern NEXT_PAGE_PATTERN = Pattern.compile("");

	private final String address;

	ParsedWebSearchEngine(SearchEngineType type, String address, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type, humanEmulationStrategy);
		this.address = address;
	}

	@Override
	protected String getSearchUrl(String query, int linksPerPage, int page) {
		// Only the first page is built from the query; page and linksPerPage are ignored, since
		// later pages come from the link that getPagePattern finds.
		return address + encode(query);
	}

	/** Its first group is the address of the next page. */
	@Override
	protected Pattern getPagePattern() {
		return NEXT_PAGE_PATTERN;
	}

	@Override
	public SearchEngineParser getQueryParser() {
		// Both searches read the same layout and follow the next-page link the same way.
		return new ParsedWebResultParser(this);
	}

	@Override
	public SearchEngineParser getBackLinksParser() {
		return new ParsedWebResultParser(this);
	}
}
