package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;

/** The tool tip of the value field of a factor row. */
class FactorValueStringKey implements TextFieldStringKeySet {
	final SearchEngineFactorRow<?> row;
	final String name;

	FactorValueStringKey(SearchEngineFactorRow<?> row, String name) {
		this.row = row;
		this.name = name;
	}

	public String getTooltip() {
		// The factor's name is the argument of the value tool-tip text.
		return new LinkExchangeTexts("factor.value").getString(name);
	}
}
