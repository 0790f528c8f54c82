/*
 * Keeps the factors of one page or site in a stored list, tagging each with its type id when it is
 * put so that getFactor and keySet can find it again. put replaces any earlier factor with the
 * same id, so the list holds one factor per type. The PageRank shortcut goes through put as well.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.factors.FactorType;
import com.calnobex.factors.SearchEngineFactorsList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The factors checked for one page or site, one per factor type, and the link value worked out from them.
 */
public class PopularityMap extends RecordBean {
	private static final ModifiableField<PopularityMap, List> FACTORS = new ModifiableField<PopularityMap, List>(null, PopularityMap.class, List.class);
	private static final ModifiableField<PopularityMap, Double> LINK_VALUE = new ModifiableField<PopularityMap, Double>(null, PopularityMap.class, Double.class);

	public PopularityMap(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public PopularityMap(RecordBean parent) {
		super(parent);
	}

	@SuppressWarnings("unchecked")
	private List<SearchEngineFactor<?>> factors() {
		List<SearchEngineFactor<?>> factors = get(FACTORS);
		// Returns a copy, so edits stay local until put stores them with set.
		return factors == null ? new ArrayList<>() : new ArrayList<>(factors);
	}

	public Double getLinkValue() {
		return get(LINK_VALUE);
	}

	@SuppressWarnings("unchecked")
	public <T> SearchEngineFactor<T> getFactor(FactorType<T> type) {
		for (SearchEngineFactor<?> factor : factors()) {
			// Only SearchEngineFactorType keys can match; any other FactorType gives null.
			if (type instanceof SearchEngineFactorType && ((SearchEngineFactorType<?>) type).getId().equals(factor.get(SearchEngineFactor.TYPE_ID))) {
				return (SearchEngineFactor<T>) factor;
			}
		}
		return null;
	}

	public SearchEngineFactor get(SearchEngineFactorType type) {
		return getFactor(type);
	}

	public SearchEngineFactor getPopularityMap(SearchEngineFactorType type) {
		return getFactor(type);
	}

	public void put(SearchEngineFactorType type, SearchEngineFactor factor) {
		List<SearchEngineFactor<?>> factors = factors();
		// Removing null does nothing, so the first value of a type is simply appended.
		factors.remove(getFactor(type));
		// The id is stamped before storing and overwrites any id the factor already carried.
		factor.set(SearchEngineFactor.TYPE_ID, type.getId());
		factors.add(factor);
		set(FACTORS, factors);
	}

	/** The PageRank of the page, checked now; -1: not known. */
	public void setPopularity(int pageRank) {
		// A rank of -1 is stored as the value like any other rank.
		put(PopularityAnalyzersList.PAGE_GOOGLE_PR, new SearchEngineFactor<>(this, PopularityAnalyzersList.PAGE_GOOGLE_PR, pageRank));
	}

	public Set<SearchEngineFactorType> keySet() {
		Set<SearchEngineFactorType> types = new LinkedHashSet<>();
		for (SearchEngineFactor<?> factor : factors()) {
			// Ids that the factor list does not resolve are skipped; the set keeps the stored
			// order.
			SearchEngineFactorType type = SearchEngineFactorsList.getInstance().getPopularityAnalyzerType(factor.get(SearchEngineFactor.TYPE_ID));
			if (type != null) {
				types.add(type);
			}
		}
		return types;
	}
}
