package com.calnobex.linkexchange;

/** Marks the package-level constructors of the page-reading operations. */
final class PageReadingAccess {
	/**
	 * Private, so no instance exists outside this class.
	 */
	private PageReadingAccess() {
	}
}
