package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.util.StringKey;

/** The texts of an option pane, from a key of a bundle: the key's text is the message. */
public class BundleOptionPaneStringKeySet {
	private final StringKey key;

	public BundleOptionPaneStringKeySet(StringKey key) {
		this.key = key;
	}

	public String getMessage() {
		// The key must not be null; its text is read anew on every call.
		return key.getString();
	}
}
