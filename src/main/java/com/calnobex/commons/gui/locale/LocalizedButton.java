/*
 * A button whose text is read once from a string key, empty when the key is null.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.util.StringKey;

import javax.swing.JButton;

public class LocalizedButton extends JButton {
	public LocalizedButton(StringKey key) {
		super(key == null ? "" : key.getString());
	}
}
