/*
 * Builds result page addresses for engines that number their pages from 1, and gives keyword and
 * backlink searches the same parser. The link and count patterns here are also used by the keyword
 * results of two-parser engines.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * An engine whose result pages are addressed by their number, counted from 1.
 */
abstract class PagedWebSearchEngine extends WebBasedSearchEngine {
	// the result patterns are hidden
	static final Pattern LINK_PATTERN = Pattern.compile("");
	static final Pattern COUNT_PATTERN = Pattern.compile("");

	private final String address;
	private final String pageParameter;

	PagedWebSearchEngine(SearchEngineType type, String address, String pageParameter, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type, humanEmulationStrategy);
		this.address = address;
		this.pageParameter = pageParameter;
	}

	@Override
	protected String getSearchUrl(String query, int linksPerPage, int page) {
		// The page argument counts from 0, so page 0 is sent as 1 and page 4 as 5; linksPerPage
		// does not enter the address.
		return address + encode(query) + pageParameter + (page + 1);
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new PagedWebResultParser(this);
	}

	@Override
	public SearchEngineParser getBackLinksParser() {
		return new PagedWebResultParser(this);
	}
}
