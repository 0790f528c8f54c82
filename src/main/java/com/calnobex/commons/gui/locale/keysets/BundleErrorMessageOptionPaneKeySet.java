package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.util.StringKey;

/** An error message from a key of a bundle; shown as its text. */
public class BundleErrorMessageOptionPaneKeySet extends BundleOptionPaneStringKeySet {
	public BundleErrorMessageOptionPaneKeySet(StringKey key) {
		super(key);
	}

	@Override
	public String toString() {
		// Lets it be passed as a message object, which an option pane shows through toString.
		return getMessage();
	}
}
