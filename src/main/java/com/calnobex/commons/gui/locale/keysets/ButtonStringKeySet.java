package com.calnobex.commons.gui.locale.keysets;

/** The text of a button. */
public interface ButtonStringKeySet {
	/**
	 * Read once, when createRectButton makes the button.
	 */
	String getText();
}
