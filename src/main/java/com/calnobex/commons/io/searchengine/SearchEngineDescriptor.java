package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.StringKey;

import javax.swing.Icon;

/** How an engine is shown to the user. */
public class SearchEngineDescriptor {
	private final StringKey nameKey;

	public SearchEngineDescriptor(StringKey nameKey) {
		this.nameKey = nameKey;
	}

	public String getName() {
		// The name is looked up on every call, not kept.
		return nameKey.getString();
	}

	/** The engines have no icons of their own. */
	public Icon getIcon() {
		return null;
	}
}
