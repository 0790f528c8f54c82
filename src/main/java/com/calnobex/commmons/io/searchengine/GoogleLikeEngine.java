/*
 * Builds result page addresses for engines that take the offset of the first result, and gives
 * keyword and backlink searches the same result parser. Subclasses supply the type, domain and
 * parameters, and the offset-based results class reads its link and count patterns from here.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * An engine whose result pages are addressed by the index of their first result.
 */
abstract class GoogleLikeEngine extends WebBasedSearchEngine {
	// the result patterns are hidden
	static final Pattern LINK_PATTERN = Pattern.compile("");
	static final Pattern COUNT_PATTERN = Pattern.compile("");

	private final String domain;
	private final String parameters;

	GoogleLikeEngine(SearchEngineType type, String domain, String parameters, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type, humanEmulationStrategy);
		this.domain = domain;
		this.parameters = parameters;
	}

	@Override
	protected String getSearchUrl(String query, int linksPerPage, int page) {
		// The zero-based page times the page size is appended directly after parameters, so
		// parameters must end where the offset value starts; page 2 at 10 links per page ends the
		// address with 20.
		return domain + encode(query) + parameters + page * linksPerPage;
	}

	@Override
	public SearchEngineParser getQueryParser() {
		return new GoogleLikeResultParser(this);
	}

	@Override
	public SearchEngineParser getBackLinksParser() {
		return new GoogleLikeResultParser(this);
	}
}
