package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;

import javax.swing.JTextField;

public class LocalizedTextField extends JTextField {
	public LocalizedTextField(TextFieldStringKeySet keys) {
		this(0, keys);
	}

	public LocalizedTextField(int columns, TextFieldStringKeySet keys) {
		super(columns);
		setToolTipText(keys.getTooltip());
	}
}
