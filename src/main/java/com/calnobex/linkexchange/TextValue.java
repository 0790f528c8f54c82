package com.calnobex.linkexchange;

/** A text shown in place of a value, made by a TextValueFactory. */
abstract class TextValue {
	TextValue(TextValueFactory owner, EmptyMarker access) {
	}

	/**
	 * Each subclass gives the text to show in place of a value.
	 */
	abstract String getText();
}
