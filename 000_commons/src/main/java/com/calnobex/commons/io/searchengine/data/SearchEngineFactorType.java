package com.calnobex.commons.io.searchengine.data;

import com.calnobex.factors.FactorType;
import com.calnobex.factors.SearchEngineFactorsList;

/**
 * A ranking factor that a search engine or analyzer reports; registered by its id.
 */
public class SearchEngineFactorType<T> implements FactorType<T> {
	private final String id;

	public SearchEngineFactorType(String id) {
		this.id = id;
		SearchEngineFactorsList.getInstance().register(this);
	}

	public String getId() {
		return id;
	}

	public String formatToString(Object value) {
		return String.valueOf(value);
	}
}
