package com.calnobex.commons.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Where the texts of a group of string keys come from. */
public abstract class StringKeyStorage {
	/** The text of a key, or the key itself when the storage does not have it. */
	public abstract String getString(String key);

	/** Texts from a resource bundle, loaded on first use. An empty base name means no bundle. */
	public static class Bundle extends StringKeyStorage {
		private final String baseName;
		private ResourceBundle bundle;
		/**
		 * Set before loading, even if loading fails, so a missing bundle is looked up only once.
		 */
		private boolean loaded;

		public Bundle(String baseName) {
			this.baseName = baseName == null ? "" : baseName;
		}

		@Override
		public String getString(String key) {
			if (key == null || key.isEmpty()) {
				return "";
			}
			ResourceBundle texts = getBundle();
			// Checking containsKey first avoids the MissingResourceException of getString.
			if (texts == null || !texts.containsKey(key)) {
				return key;
			}
			return texts.getString(key);
		}

		/**
		 * Synchronized so concurrent first calls load the bundle only once.
		 */
		private synchronized ResourceBundle getBundle() {
			if (!loaded) {
				loaded = true;
				if (!baseName.isEmpty()) {
					try {
						bundle = ResourceBundle.getBundle(baseName);
					} catch (MissingResourceException e) {
						bundle = null;
					}
				}
			}
			return bundle;
		}
	}
}
