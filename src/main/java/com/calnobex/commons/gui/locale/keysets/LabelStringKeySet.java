package com.calnobex.commons.gui.locale.keysets;

/** The text of a label. */
public interface LabelStringKeySet {
	/**
	 * Read once, when a LocalizedLabel is made with it.
	 */
	String getText();
}
