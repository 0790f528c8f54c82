/*
 * Resolves the program's texts from one shared bundle storage; get makes a key and reads its
 * string at once, for callers that need no key object.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.PartialApplicationStringKey;
import com.calnobex.commons.util.StringKeyStorage;

/** Keys of the texts in the program's bundle LinkExchangeTexts.properties. */
class LinkExchangeTexts extends PartialApplicationStringKey {
	private static final StringKeyStorage STORAGE = new StringKeyStorage.Bundle("com.calnobex.linkexchange.LinkExchangeTexts");

	LinkExchangeTexts(String key) {
		super(STORAGE, key);
	}

	static String get(String key) {
		return new LinkExchangeTexts(key).getString();
	}
}
