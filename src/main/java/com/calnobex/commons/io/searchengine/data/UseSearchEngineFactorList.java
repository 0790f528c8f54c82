/*
 * Keeps the ids of the chosen factor types in one list field. isUsed and setUsed both read that
 * list through ids(), which returns a fresh copy.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.ArrayList;
import java.util.List;

/**
 * The factor types the user chose to check, by id.
 */
public class UseSearchEngineFactorList extends RecordBean {
	private static final ModifiableField<UseSearchEngineFactorList, List> TYPE_IDS = new ModifiableField<UseSearchEngineFactorList, List>(null, UseSearchEngineFactorList.class, List.class);

	public UseSearchEngineFactorList(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public UseSearchEngineFactorList(RecordBean parent) {
		super(parent);
	}

	@SuppressWarnings("unchecked")
	private List<String> ids() {
		List<String> ids = get(TYPE_IDS);
		// A missing list reads as empty. The copy lets setUsed edit the list before storing it
		// back.
		return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
	}

	public boolean isUsed(SearchEngineFactorType<?> type) {
		return ids().contains(type.getId());
	}

	public void setUsed(SearchEngineFactorType<?> type, boolean used) {
		List<String> ids = ids();
		// Removing the id first keeps each id at most once, so calling setUsed with true twice
		// still stores one entry.
		ids.remove(type.getId());
		if (used) {
			ids.add(type.getId());
		}
		set(TYPE_IDS, ids);
	}
}
