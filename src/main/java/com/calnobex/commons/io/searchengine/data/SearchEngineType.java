package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.util.StringKey;

/**
 * A kind of search engine, known by its id; makes the engine.
 */
public abstract class SearchEngineType {
	private final String id;

	protected SearchEngineType(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/** How the kind is shown: by its id. */
	public SearchEngineDescriptor getDescriptor() {
		// Makes a new descriptor on each call, keyed by the id.
		return new SearchEngineDescriptor(new StringKey(id));
	}

	/**
	 * Subclasses make the engine with the given spacing, list and settings.
	 */
	public abstract SearchEngine createSearchEngine(SearchEngineHumanEmulationStrategy humanEmulationStrategy, SearchEngineList list,
			SearchEnginesSettings searchEnginesSettings);
}
