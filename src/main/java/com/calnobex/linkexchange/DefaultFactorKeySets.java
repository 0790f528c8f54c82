/*
 * Builds each key set of a factor row from the factor type as a lambda, so the texts are looked up
 * when a key set's method is called, not when the key set is created.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.gui.locale.keysets.LabelStringKeySet;
import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

/** The factor's name, "page checked" with Check, "value" with Chart. */
class DefaultFactorKeySets implements FactorKeySets {
	private final SearchEngineFactorType<?> type;

	DefaultFactorKeySets(SearchEngineFactorType<?> type) {
		this.type = type;
	}

	public LabelStringKeySet getLabelKeys() {
		return type::getName;
	}

	public TextFieldStringKeySet getInputFieldKeys() {
		return () -> LinkExchangeTexts.get("factor.page");
	}

	public ButtonStringKeySet getInputButtonKeys() {
		return () -> LinkExchangeTexts.get("popularity.check");
	}

	public TextFieldStringKeySet getResultFieldKeys() {
		// The result field's text is the factor.value text filled in with this factor's name, so
		// it differs from factor to factor.
		return () -> new LinkExchangeTexts("factor.value").getString(type.getName());
	}

	public ButtonStringKeySet getResultButtonKeys() {
		return () -> LinkExchangeTexts.get("popularity.chart");
	}
}
