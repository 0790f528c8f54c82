package com.calnobex.linkexchange;

/** Marks the package-level constructor of TextAreaTextAccessor. */
final class TextAccessorFactory {
	/**
	 * Private and not called inside the class, so no instance is made.
	 */
	private TextAccessorFactory() {
	}
}
