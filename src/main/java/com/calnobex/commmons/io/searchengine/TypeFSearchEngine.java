/*
 * A next-link-paged engine whose type from the engine list and whose base address are fixed in its
 * constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

class TypeFSearchEngine extends ParsedWebSearchEngine {
	TypeFSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		// the address is hidden
		super(SearchEngineListImpl.K, "", humanEmulationStrategy);
	}
}
