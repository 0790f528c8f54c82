package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

import javax.swing.Icon;

/** The title, text and icon of an option pane. */
public interface OptionPaneIconStringKeySet {
	/**
	 * Each getter throws MissingResourceException when its resource is missing.
	 */
	String getTitle() throws MissingResourceException;

	String getText() throws MissingResourceException;

	Icon getIcon() throws MissingResourceException;
}
