package com.calnobex.linkexchange.util;

/** What a partner's factor is checked on: its site, or its backlink page. */
public enum PopularityScope {
	/**
	 * Declaration order fixes ordinal(); reordering changes any stored ordinals.
	 */
	DOMAIN, PAGE
}
