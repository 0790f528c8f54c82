package com.calnobex.linkexchange;

/** Gives the key of a text. */
public abstract class KeyProvider {
	/**
	 * Only subclasses create providers.
	 */
	protected KeyProvider() {
	}

	public abstract String getKey();
}
