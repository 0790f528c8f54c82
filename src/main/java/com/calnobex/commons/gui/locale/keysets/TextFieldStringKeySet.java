package com.calnobex.commons.gui.locale.keysets;

/** The tool tip of a text field. */
public interface TextFieldStringKeySet {
	/**
	 * Read once, when the text field is made; null gives no tool tip.
	 */
	String getTooltip();
}
