/*
 * String keys whose texts come from the CommonsStrings bundle. All keys share one static storage,
 * which loads the bundle on first use.
 */
package com.calnobex.commons.util;

/** A key of the framework's own texts. */
public class CommonsStringKey extends PartialApplicationStringKey {
	private static final StringKeyStorage STORAGE = new StringKeyStorage.Bundle("com.calnobex.commons.util.CommonsStrings");

	protected CommonsStringKey(String key) {
		super(STORAGE, key);
	}

	public static CommonsStringKey getCommonsStringKey(String key) {
		// Makes a new key on each call.
		return new CommonsStringKey(key);
	}
}
