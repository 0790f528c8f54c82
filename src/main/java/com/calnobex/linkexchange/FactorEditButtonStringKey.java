package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

/** The text of the button that sets a factor's value by hand. */
class FactorEditButtonStringKey implements ButtonStringKeySet {
	final SearchEngineFactorRow<?> row;
	final String name;
	final SearchEngineFactorType<?> type;

	FactorEditButtonStringKey(SearchEngineFactorRow<?> row, String name, SearchEngineFactorType<?> type) {
		this.row = row;
		this.name = name;
		this.type = type;
	}

	public String getText() {
		// One key serves every row, so all factor rows show the same button text.
		return LinkExchangeTexts.get("factor.edit");
	}
}
