/*
 * Sets the tool tip from a key or key set; the key-set forms take a column count, zero by default.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;
import com.calnobex.commons.util.StringKey;

import javax.swing.JTextField;

/** A text field; the key's text is its tool tip. */
public class LocalizedTextField extends JTextField {
	public LocalizedTextField(StringKey key) {
		String text = key == null ? "" : key.getString();
		// Empty text becomes null, leaving no tool tip.
		setToolTipText(text.isEmpty() ? null : text);
	}

	public LocalizedTextField(TextFieldStringKeySet keys) {
		this(0, keys);
	}

	public LocalizedTextField(int columns, TextFieldStringKeySet keys) {
		super(columns);
		setToolTipText(keys.getTooltip());
	}
}
