package com.calnobex.commons.io.searchengine.data;

import com.calnobex.factors.FactorType;
import com.calnobex.factors.SearchEngineFactorsList;

/**
 * A ranking factor that a search engine or analyzer reports; registered by its id.
 */
public class SearchEngineFactorType<T> implements FactorType<T> {
	private final String id;
	private final Object valueFieldType;

	public SearchEngineFactorType(String id) {
		this(id, null);
	}

	/** valueFieldType: the type of the values, e.g. NumberType. */
	public SearchEngineFactorType(String id, Object valueFieldType) {
		this.id = id;
		this.valueFieldType = valueFieldType;
		SearchEngineFactorsList.getInstance().register(this);
	}

	public String getId() {
		return id;
	}

	/** The name the factor's texts are found by. */
	public String getName() {
		return id;
	}

	public Object getValueFieldType() {
		return valueFieldType;
	}

	public String formatToString(Object value) {
		return String.valueOf(value);
	}
}
