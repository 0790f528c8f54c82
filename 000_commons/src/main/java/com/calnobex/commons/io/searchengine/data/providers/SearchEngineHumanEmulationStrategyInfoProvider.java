package com.calnobex.commons.io.searchengine.data.providers;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

/** A controller that knows how requests to search engines are spaced. */
public interface SearchEngineHumanEmulationStrategyInfoProvider {
	SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy();
}
