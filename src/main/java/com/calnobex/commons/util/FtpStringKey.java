package com.calnobex.commons.util;

/** A key of the FTP upload texts. */
public class FtpStringKey extends PartialApplicationStringKey {
	/**
	 * Loaded on first lookup and shared by all FTP keys.
	 */
	private static final StringKeyStorage STORAGE = new StringKeyStorage.Bundle("com.calnobex.commons.util.FtpStrings");

	public FtpStringKey(String key) {
		super(STORAGE, key);
	}
}
