/*
 * A label whose text comes from a string key, empty for a null key, or from a label key set, which
 * must not be null.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.LabelStringKeySet;
import com.calnobex.commons.util.StringKey;

import javax.swing.JLabel;

public class LocalizedLabel extends JLabel {
	public LocalizedLabel(StringKey key) {
		super(key == null ? "" : key.getString());
	}

	public LocalizedLabel(LabelStringKeySet keys) {
		super(keys.getText());
	}

	public void setReallyEnabled(boolean enabled) {
		setEnabled(enabled);
	}
}
