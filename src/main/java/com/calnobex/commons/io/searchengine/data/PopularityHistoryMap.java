package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.ArrayList;
import java.util.List;

/**
 * The popularity history of the project's site, one per factor type.
 */
public class PopularityHistoryMap extends RecordBean {
	private static final ModifiableField<PopularityHistoryMap, List> HISTORIES = new ModifiableField<PopularityHistoryMap, List>(null, PopularityHistoryMap.class, List.class);

	public PopularityHistoryMap(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public PopularityHistoryMap(RecordBean parent) {
		super(parent);
	}

	@SuppressWarnings("unchecked")
	private List<PopularityHistory<?>> histories() {
		List<PopularityHistory<?>> histories = get(HISTORIES);
		// A copy: changes reach the record only through set(HISTORIES, ...).
		return histories == null ? new ArrayList<>() : new ArrayList<>(histories);
	}

	public boolean isEmpty() {
		return histories().isEmpty();
	}

	/** The history of the type; an empty one, not kept, when the type was never checked. */
	public <T> PopularityHistory<T> get(SearchEngineFactorType<T> type) {
		PopularityHistory<T> history = find(type);
		// The new history is not added to the map. Factors added to it are not found by later
		// calls for the type.
		return history == null ? new PopularityHistory<>(this, type) : history;
	}

	/** The history of the type, created empty when the type was never checked. */
	public synchronized <T> PopularityHistory<T> getPopularityHistory(SearchEngineFactorType<T> type) {
		PopularityHistory<T> history = find(type);
		// The method is synchronized so that callers of this method for a new type add one
		// history, not two. get and find take no lock.
		if (history == null) {
			history = new PopularityHistory<>(this, type);
			List<PopularityHistory<?>> histories = histories();
			histories.add(history);
			set(HISTORIES, histories);
		}
		return history;
	}

	@SuppressWarnings("unchecked")
	private <T> PopularityHistory<T> find(SearchEngineFactorType<T> type) {
		for (PopularityHistory<?> history : histories()) {
			// Matched by type id; the first history with that id wins.
			if (type.getId().equals(history.getTypeId())) {
				return (PopularityHistory<T>) history;
			}
		}
		return null;
	}
}
