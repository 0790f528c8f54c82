/*
 * Menu item text comes from a string key, when built and through setKey; a null key gives empty
 * text.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.util.StringKey;

import javax.swing.JMenuItem;

public class LocalizedMenuItem extends JMenuItem {
	public LocalizedMenuItem(StringKey key) {
		super(key == null ? "" : key.getString());
	}

	public void setKey(StringKey key) {
		setText(key == null ? "" : key.getString());
	}
}
