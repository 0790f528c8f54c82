/*
 * Localized string keys for the link-exchange module, resolved against one shared StringKeyStorage
 * bundle. The static initializer unmasks three strings, builds the bundle from the third, then
 * creates primaryKey and secondaryKey from the first two.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.PartialApplicationStringKey;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringKeyStorage;

public class LinkExchangeStringKeys extends PartialApplicationStringKey {
	private static final StringKeyStorage storage;
	public static final StringKey primaryKey;
	public static final StringKey secondaryKey;
	/**
	 * These label keys are LinkExchangeTexts instances with literal keys, created in textual order
	 * before the static block, so they do not depend on storage.
	 */
	public static final StringKey FIRST_LABEL = new LinkExchangeTexts("details.link");
	public static final StringKey SECOND_LABEL = new LinkExchangeTexts("details.name");
	public static final StringKey THIRD_LABEL = new LinkExchangeTexts("partner.email");
	public static final StringKey FOURTH_LABEL = new LinkExchangeTexts("details.site");
	public static final StringKey FIFTH_LABEL = new LinkExchangeTexts("partner.status");
	public static final StringKey SIXTH_LABEL = new LinkExchangeTexts("details.backlink");
	public static final StringKey FIRST_FIELD = null, SECOND_FIELD = null, THIRD_FIELD = null, FOURTH_FIELD = null, FIFTH_FIELD = null,
			SIXTH_FIELD = null;
	public static final StringKey FIRST_BUTTON = new LinkExchangeTexts("details.links");
	public static final StringKey OPTIONS_ITEM = new LinkExchangeTexts("menu.options");
	private static final String[] strings;

	static
	{
		String[] decoded = new String[3];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		strings = decoded;
		// Must be assigned before primaryKey and secondaryKey below, because their constructors
		// pass storage to the superclass; reordering would hand it null.
		storage = new StringKeyStorage.Bundle(strings[2]);
		primaryKey = new LinkExchangeStringKeys(strings[0]);
		secondaryKey = new LinkExchangeStringKeys(strings[1]);
	}

	// Strings are stored XOR-masked and unmasked once when the class is loaded.
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 34;
					break;
				case 1:
					mask = 52;
					break;
				case 2:
					mask = 97;
					break;
				case 3:
					mask = 87;
					break;
				default:
					mask = 58;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	/**
	 * Each key made here resolves against the single shared storage bundle.
	 */
	public LinkExchangeStringKeys(String key)
	{
		super(storage, key);
	}
}
