/*
 * Provides an engine of priority -1 that hands out the disabled query and back-link parsers. It
 * returns null for both its descriptor and its popularity analyzer, so callers must handle null.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzer;

public class DisabledSearchEngine extends WebBasedSearchEngine implements DirectSearchEngine, BackLinkSearchEngine {

	public DisabledSearchEngine() {
		super(-1);
	}
	
	public SearchEngine.SearchEngineParser getQueryParser() {
		// A new parser is created on each call.
		return new DisabledQueryParser(this, null);
	}

	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new DisabledBackLinksParser(this, null);
	}

	public SearchEngineDescriptor getDescriptor() {
		return null;
	}

	public PopularityAnalyzer getPopularityAnalyzer() {
		return null;
	}

}
