package com.calnobex.commons.util;

/** Opens URLs, in the program's own browser or in the system one. */
public interface BrowserURLHandler {
	/**
	 * True means the program's own browser, false the system one.
	 */
	void showURL(boolean internalUI, UnicodeURL url);
}
