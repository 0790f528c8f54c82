package com.calnobex.commons.util;

/** A string key bound to the storage its text comes from. */
public class PartialApplicationStringKey extends StringKey {
	private final StringKeyStorage storage;

	public PartialApplicationStringKey(StringKeyStorage storage, String key) {
		super(key);
		this.storage = storage;
	}

	@Override
	protected String resolve(String key) {
		// Without a storage, the key is its own text.
		return storage == null ? key : storage.getString(key);
	}
}
