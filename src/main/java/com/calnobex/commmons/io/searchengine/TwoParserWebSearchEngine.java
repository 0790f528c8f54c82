package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

import java.util.regex.Pattern;

/**
 * A paged engine whose backlink result pages differ from its keyword result pages.
 */
abstract class TwoParserWebSearchEngine extends PagedWebSearchEngine {
	// the backlink result patterns are hidden
	static final Pattern BACKLINK_PATTERN = Pattern.compile("");
	/**
	 * These are read by TwoParserSearchResultsB for backlink pages.
	 */
	static final Pattern BACKLINK_COUNT_PATTERN = Pattern.compile("");

	TwoParserWebSearchEngine(SearchEngineType type, String address, String pageParameter, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type, address, pageParameter, humanEmulationStrategy);
	}

	@Override
	public SearchEngineParser getQueryParser() {
		// Keyword pages keep the paged parsing; only backlink pages get the other parser.
		return new TwoParserResultParserA(this);
	}

	@Override
	public SearchEngineParser getBackLinksParser() {
		return new TwoParserResultParserB(this);
	}
}
