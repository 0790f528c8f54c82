package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;

/** The tool tip of the date field of a factor row. */
class FactorDescriptionStringKey implements TextFieldStringKeySet {
	final SearchEngineFactorRow<?> row;
	final String name;

	FactorDescriptionStringKey(SearchEngineFactorRow<?> row, String name) {
		this.row = row;
		this.name = name;
	}

	public String getTooltip() {
		// Builds the text on each call, with the factor's name as its argument.
		return new LinkExchangeTexts("factor.date").getString(name);
	}
}
