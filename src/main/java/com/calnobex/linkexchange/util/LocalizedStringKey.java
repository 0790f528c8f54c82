package com.calnobex.linkexchange.util;

import com.calnobex.commons.util.StringKey;

/** A key of a label's text. */
public class LocalizedStringKey extends StringKey {
	/**
	 * Passes the key to StringKey unchanged.
	 */
	public LocalizedStringKey(String key) {
		super(key);
	}
}
