/*
 * Keeps one shared registry of factor types keyed by id, in registration order. Registering an id
 * again replaces the earlier type.
 */
package com.calnobex.factors;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The known search-engine factor types, by id.
 */
public class SearchEngineFactorsList {
	private static final SearchEngineFactorsList INSTANCE = new SearchEngineFactorsList();

	private final Map<String, SearchEngineFactorType<?>> types = new LinkedHashMap<>();

	public static SearchEngineFactorsList getInstance() {
		return INSTANCE;
	}

	public synchronized void register(SearchEngineFactorType<?> type) {
		types.put(type.getId(), type);
	}

	public synchronized SearchEngineFactorType getPopularityAnalyzerType(String id) {
		// The returned list is discarded. The call is made only for whatever creating that list
		// does before the lookup.
		PopularityAnalyzersList.getInstance();
		return types.get(id);
	}
}
