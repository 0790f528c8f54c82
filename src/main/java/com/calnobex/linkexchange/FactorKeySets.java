package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.gui.locale.keysets.LabelStringKeySet;
import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;

/** The texts of the fields of a factor: the page checked and its button, the value and its button. */
interface FactorKeySets {
	LabelStringKeySet getLabelKeys();

	/**
	 * Input pair: the page checked for the factor, and its button.
	 */
	TextFieldStringKeySet getInputFieldKeys();

	ButtonStringKeySet getInputButtonKeys();

	/**
	 * Result pair: the factor's value, and the button that sets it.
	 */
	TextFieldStringKeySet getResultFieldKeys();

	ButtonStringKeySet getResultButtonKeys();
}
