package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.MultiLineLabel;
import com.calnobex.commons.util.StringKey;

/** A label of several lines, its text from a key. */
public class LocalizedMultiLineLabel extends MultiLineLabel {
	public LocalizedMultiLineLabel(StringKey key) {
		// A null key leaves the label empty rather than failing.
		super(key == null ? "" : key.getString());
	}

	public void setReallyEnabled(boolean enabled) {
		setEnabled(enabled);
	}
}
