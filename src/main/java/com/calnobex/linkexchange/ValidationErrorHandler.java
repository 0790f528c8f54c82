package com.calnobex.linkexchange;

/** Tells the user that what was entered is not valid. */
interface ValidationErrorHandler {
	/**
	 * Called once input fails its check; the handler decides how the user is told.
	 */
	void showError();
}
