/*
 * Stores a project's chosen engine types as a list of type ids, and the API keys as a map from
 * type id to key, each in one record field. Reading turns the ids back into types through
 * SearchEngineList. Each setter writes a whole new list or map.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.searchengine.SearchEngineList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The search engines a project searches with, by type id, and the API keys given for engines that need one.
 */
public class SearchEnginesSettings extends RecordBean {
	private static final ModifiableField<SearchEnginesSettings, List> ENGINE_IDS = new ModifiableField<SearchEnginesSettings, List>(null, SearchEnginesSettings.class, List.class);
	private static final ModifiableField<SearchEnginesSettings, HashMap> API_KEYS = new ModifiableField<SearchEnginesSettings, HashMap>(null, SearchEnginesSettings.class, HashMap.class);

	public SearchEnginesSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public SearchEnginesSettings(RecordBean parent) {
		super(parent);
	}

	/** The chosen engines that are still known. */
	@SuppressWarnings("unchecked")
	public List<SearchEngineType> getSearchEngineTypes() {
		List<SearchEngineType> types = new ArrayList<>();
		List<String> ids = get(ENGINE_IDS);
		// A record with no stored list reads as having no engines, so a new record gives an empty
		// list.
		for (String id : ids == null ? new ArrayList<String>() : ids) {
			SearchEngineType type = SearchEngineList.getInstance().getType(id);
			// Ids with no registered type are skipped: with ids "a" and "x", where only "a" is
			// registered, one type comes back.
			if (type != null) {
				types.add(type);
			}
		}
		return types;
	}

	public void setSearchEngineTypes(List<SearchEngineType> types) {
		List<String> ids = new ArrayList<>();
		// The list may be empty, which stores an empty id list.
		for (SearchEngineType type : types) {
			ids.add(type.getId());
		}
		set(ENGINE_IDS, ids);
	}

	public String getApiKey(SearchEngineType type) {
		HashMap<?, ?> keys = get(API_KEYS);
		// With no map stored, every engine has no key. Keys are looked up by the type's id.
		return keys == null ? null : (String) keys.get(type.getId());
	}

	@SuppressWarnings("unchecked")
	public void setApiKey(SearchEngineType type, String key) {
		// Works on a copy of the stored map, so the record gets a new map instead of having its
		// own one changed in place.
		HashMap<String, String> keys = get(API_KEYS) == null ? new HashMap<>() : new HashMap<>(get(API_KEYS));
		keys.put(type.getId(), key);
		set(API_KEYS, keys);
	}
}
