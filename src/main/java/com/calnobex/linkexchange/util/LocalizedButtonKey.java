package com.calnobex.linkexchange.util;

/** A key of a button's text. */
public class LocalizedButtonKey extends LocalizedStringKey {
	/**
	 * Passes the key to the parent unchanged. Only the type marks it as a button text.
	 */
	public LocalizedButtonKey(String key) {
		super(key);
	}
}
