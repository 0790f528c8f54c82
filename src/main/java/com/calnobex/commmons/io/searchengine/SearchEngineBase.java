/*
 * Adds nothing to SearchEngine beyond a protected constructor that forwards the engine type.
 * GoogleSearchEngine builds on it.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

/**
 * Base class for search engines.
 */
public abstract class SearchEngineBase extends SearchEngine {

	protected SearchEngineBase(SearchEngineType searchEngineType) {
		super(searchEngineType);
	}

}
