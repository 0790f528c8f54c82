package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringKey;

/** The label of a factor row: the factor's name. */
class FactorLabelStringKey extends StringKey {
	final SearchEngineFactorRow<?> row;

	FactorLabelStringKey(SearchEngineFactorRow<?> row, String name) {
		// The name passed in becomes the key the label resolves.
		super(name);
		this.row = row;
	}
}
