package com.calnobex.linkexchange;

/** Marks the package-level constructor of BrowserViewportCallback. */
final class StormBrowserPanelAccess {
	/**
	 * Private, so no instances are ever made.
	 */
	private StormBrowserPanelAccess() {
	}
}
