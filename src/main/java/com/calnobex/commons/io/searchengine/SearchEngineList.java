/*
 * Lists the engine types the user can pick and makes an engine for each type. A lazily created
 * shared instance holds the list, and lookups by id search it. Google builds its engine from the
 * API key kept for it in the settings. Yahoo and MSN give their new engine the strategy through
 * withStrategy.
 */
package com.calnobex.commons.io.searchengine;

import com.calnobex.commmons.io.searchengine.GoogleSearchEngine;
import com.calnobex.commmons.io.searchengine.SearchEngineListImpl;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.linkexchange.searchengine.ConfigurableSearchEngine;
import com.calnobex.linkexchange.searchengine.YahooSearchEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of search engine the user can choose from.
 */
public class SearchEngineList {
	/** The engine's web service; it needs the API key given in the settings. */
	public static final SearchEngineType GOOGLE = new SearchEngineType("GOOGLE") {
		@Override
		public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
			// Strategy and list are ignored; the key is looked up under this type.
			return new GoogleSearchEngine(settings.getApiKey(this));
		}
	};
	public static final SearchEngineType YAHOO = new SearchEngineType("YAHOO") {
		@Override
		public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
			return withStrategy(new YahooSearchEngine(), strategy);
		}
	};
	public static final SearchEngineType MSN = new SearchEngineType("MSN") {
		@Override
		public SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy strategy, SearchEngineList list, SearchEnginesSettings settings) {
			return withStrategy(new ConfigurableSearchEngine(), strategy);
		}
	};

	private static SearchEngineList instance;

	/**
	 * The built-in types always come first, in this order, and the constructor's types follow
	 * them.
	 */
	private final List<SearchEngineType> types = new ArrayList<>(Arrays.asList(GOOGLE, YAHOO, MSN));

	/**
	 * Assigns the private static field once; the synchronized getInstance stops concurrent first
	 * calls from making two lists.
	 */
	protected SearchEngineList(SearchEngineType... types) {
		this.types.addAll(Arrays.asList(types));
	}

	public static synchronized SearchEngineList getInstance() {
		if (instance == null) {
			instance = new SearchEngineListImpl();
		}
		return instance;
	}

	public List<SearchEngineType> getTypes() {
		return Collections.unmodifiableList(types);
	}

	/**
	 * The first match wins, so a duplicate id added by a subclass is never returned; an unknown id
	 * gives null.
	 */
	public SearchEngineType getType(String id) {
		for (SearchEngineType type : types) {
			if (type.getId().equals(id)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Sets the package-private field directly; with a null strategy, readPage reads without
	 * pausing.
	 */
	private static SearchEngine withStrategy(WebBasedSearchEngine engine, SearchEngineHumanEmulationStrategy strategy) {
		engine.humanEmulationStrategy = strategy;
		return engine;
	}
}
