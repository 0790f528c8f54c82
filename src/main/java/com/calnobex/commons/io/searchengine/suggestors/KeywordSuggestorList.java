/*
 * Hands out keyword suggestors by type name from one shared instance. Only the one completion type
 * constant is known. Any other name, null included, throws IllegalArgumentException, and each call
 * makes a new suggestor.
 */
package com.calnobex.commons.io.searchengine.suggestors;

/** The keyword suggestors, by type. */
public class KeywordSuggestorList {
	public static final String GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE = "GOOGLE_KEYWORD_COMPLETE";
	private static final KeywordSuggestorList INSTANCE = new KeywordSuggestorList();

	public static KeywordSuggestorList getInstance() {
		return INSTANCE;
	}

	public KeywordSuggestor getKeywordSuggestor(String type) {
		if (!GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE.equals(type)) {
			throw new IllegalArgumentException(type);
		}
		return new KeywordSuggestor();
	}
}
