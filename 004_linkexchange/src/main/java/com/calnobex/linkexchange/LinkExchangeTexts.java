package com.calnobex.linkexchange;

import com.calnobex.commons.util.PartialApplicationStringKey;
import com.calnobex.commons.util.StringKeyStorage;

/** Keys of the texts that the program's new code defines (no hidden key of the first commit is among them). */
class LinkExchangeTexts extends PartialApplicationStringKey {
	private static final StringKeyStorage STORAGE = new StringKeyStorage.Bundle("com.calnobex.linkexchange.LinkExchangeTexts");

	LinkExchangeTexts(String key) {
		super(STORAGE, key);
	}

	static String get(String key) {
		return new LinkExchangeTexts(key).getString();
	}
}
