package com.calnobex.commons.gui.locale;

import javax.swing.JToolBar;

/** A tool bar fixed in its place. */
public class LocalizedToolBar extends JToolBar {
	public LocalizedToolBar() {
		// Not floatable, so the user cannot drag it out of its place.
		setFloatable(false);
	}
}
