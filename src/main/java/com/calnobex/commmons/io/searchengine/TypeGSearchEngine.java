/*
 * A page-numbered engine with separate keyword and backlink parsers; its type, address and page
 * parameter are fixed here.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class TypeGSearchEngine extends TwoParserWebSearchEngine {
	TypeGSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		// the address is hidden
		super(SearchEngineListImpl.M, "", "", humanEmulationStrategy);
	}
}
