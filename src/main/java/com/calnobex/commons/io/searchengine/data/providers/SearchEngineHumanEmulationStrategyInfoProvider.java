/*
 * Gives the pause strategy used to space out a caller's requests to an engine.
 */
package com.calnobex.commons.io.searchengine.data.providers;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public interface SearchEngineHumanEmulationStrategyInfoProvider {
	SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy();
}
