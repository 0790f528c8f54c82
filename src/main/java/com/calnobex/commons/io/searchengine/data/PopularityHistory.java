/*
 * Keeps a list of checked factors under one factor type id, in the order they were added; the
 * latest value and the chart points are read from that list.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.gui.chart.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * The values one factor type had for the project's site, oldest first.
 */
public class PopularityHistory<T> extends RecordBean {
	private static final ModifiableField<PopularityHistory, List> FACTORS = new ModifiableField<PopularityHistory, List>(null, PopularityHistory.class, List.class);
	private static final StringValueField<PopularityHistory> TYPE_ID = new StringValueField<PopularityHistory>(null, PopularityHistory.class);

	public PopularityHistory(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * The type id stored here is what PopularityHistoryMap matches histories by.
	 */
	PopularityHistory(RecordBean parent, SearchEngineFactorType<T> type) {
		super(parent);
		set(TYPE_ID, type.getId());
	}

	String getTypeId() {
		return get(TYPE_ID);
	}

	@SuppressWarnings("unchecked")
	private List<SearchEngineFactor<T>> factors() {
		List<SearchEngineFactor<T>> factors = get(FACTORS);
		// An unset field reads as a fresh empty list, which is not stored.
		return factors == null ? new ArrayList<>() : factors;
	}

	public void add(SearchEngineFactor<T> factor) {
		// Copies before adding, so the stored field is replaced through set rather than changed in
		// place.
		List<SearchEngineFactor<T>> factors = new ArrayList<>(factors());
		factors.add(factor);
		set(FACTORS, factors);
	}

	public SearchEngineFactor<T> getLastPopularity() {
		List<SearchEngineFactor<T>> factors = factors();
		// Null when nothing was added; otherwise the most recently added factor.
		return factors.isEmpty() ? null : factors.get(factors.size() - 1);
	}

	public int size() {
		return factors().size();
	}

	public ChartData getChartData(SearchEngineFactorType<T> type) {
		ChartData data = new ChartData(type.getName());
		// One point per factor, dated by its check date, in the order added.
		for (SearchEngineFactor<T> factor : factors()) {
			data.add(factor.getCheckDate(), factor.getFactorValue());
		}
		return data;
	}
}
