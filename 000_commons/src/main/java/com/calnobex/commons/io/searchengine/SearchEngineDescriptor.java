package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.StringKey;

/** How an engine is shown to the user. */
public class SearchEngineDescriptor {
	private final StringKey nameKey;

	public SearchEngineDescriptor(StringKey nameKey) {
		this.nameKey = nameKey;
	}

	public String getName() {
		return nameKey.getString();
	}
}
