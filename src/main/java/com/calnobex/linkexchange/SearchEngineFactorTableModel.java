/*
 * Builds a one-column table model of factor types and keeps, beside its rows, a map from each type
 * to a value.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.linkexchange.data.SearchEngineFactorValue;

import java.util.HashMap;
import java.util.Map;

/** Rows of factor types, each with the value its column shows and edits. */
class SearchEngineFactorTableModel extends CustomizibleTableModel<SearchEngineFactorType> {
	/**
	 * Keyed by type, so each type holds one value and a later put replaces it; getValues returns
	 * this same map, so edits made through it show here.
	 */
	private final Map<SearchEngineFactorType, SearchEngineFactorValue> values = new HashMap<>();

	SearchEngineFactorTableModel() {
		addColumn(new SearchEngineFactorTypeColumn(this, false, null));
	}

	static Map<SearchEngineFactorType, SearchEngineFactorValue> getValues(SearchEngineFactorTableModel model) {
		return model.values;
	}
}
