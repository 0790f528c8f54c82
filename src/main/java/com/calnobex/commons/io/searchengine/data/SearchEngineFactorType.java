package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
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
		// Every instance registers itself in the shared list while still being built. Creating one
		// has that effect even if the instance is never used.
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

	/** Whether the program has an analyzer that checks this factor. */
	public boolean isSupported() {
		PopularityAnalyzersList analyzers = PopularityAnalyzersList.getInstance();
		// contains uses equals, which this class does not override.
		return analyzers.getDomainPopularityAnalyzers().contains(this) || analyzers.getPagePopularityAnalyzers().contains(this);
	}

	public String formatToString(Object value) {
		// A null value gives the text "null".
		return String.valueOf(value);
	}
}
