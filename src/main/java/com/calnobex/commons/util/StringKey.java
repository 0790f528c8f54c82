package com.calnobex.commons.util;

import java.text.MessageFormat;

/**
 * A key of a localized text. An empty key stands for the empty text. A key that nothing can resolve
 * stands for itself.
 */
public class StringKey {
	private final String key;

	public StringKey(String key) {
		// Null becomes the empty key, so getString never sees null.
		this.key = key == null ? "" : key;
	}

	public String getKey() {
		return key;
	}

	public String getString() {
		// Empty keys skip resolve, so storages never see them.
		if (key.isEmpty()) {
			return "";
		}
		return resolve(key);
	}

	/** The text with {0}, {1}, ... replaced by the arguments, as {@link MessageFormat} does. */
	public String getString(Object... arguments) {
		String text = getString();
		// Without arguments the text is returned as is, so quotes and braces in it stay literal.
		if (text.isEmpty() || arguments == null || arguments.length == 0) {
			return text;
		}
		// "{0} s" with 1234 gives "1,234 s" in an English locale, since numbers get grouping.
		return MessageFormat.format(text, arguments);
	}

	/** Looks up a non-empty key; a plain key has no storage and stands for itself. */
	protected String resolve(String key) {
		return key;
	}
}
