/*
 * Table column whose rows are search engine factor types and whose cells hold
 * SearchEngineFactorValue objects kept in the owning table model's value store. Reads look a type
 * up in that store and writes put into it, so edits change the model's values directly. Every cell
 * is editable.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.SearchEngineFactorValue;

class SearchEngineFactorTypeColumn extends CustomizableTableColumn<SearchEngineFactorType, SearchEngineFactorValue> {
	final SearchEngineFactorTableModel owner;


	SearchEngineFactorTypeColumn(SearchEngineFactorTableModel model, boolean hideable, StringKey titleKey) {
		super(hideable, titleKey);
		owner = model;
	}

	public Class<SearchEngineFactorValue> getColumnClass() {
		return SearchEngineFactorValue.class;
	}

	public SearchEngineFactorValue getValueAt(SearchEngineFactorType searchEngineFactorType) {
		return SearchEngineFactorTableModel.getValues(owner).get(searchEngineFactorType);
	}

	public boolean isCellEditable(SearchEngineFactorType searchEngineFactorType) {
		return true;
	}

	public void setValueAt(SearchEngineFactorValue searchEngineFactorValue, SearchEngineFactorType searchEngineFactorType) {
		SearchEngineFactorTableModel.getValues(owner).put(searchEngineFactorType, searchEngineFactorValue);
	}
}
