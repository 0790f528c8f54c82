package com.calnobex.commons.bind;

/** A value that a view shows and changes without knowing where it is kept. */
public interface ValueModel {
	/**
	 * The view reads and writes only through these two calls, never the store itself.
	 */
	Object getValue();

	void setValue(Object value);
}
