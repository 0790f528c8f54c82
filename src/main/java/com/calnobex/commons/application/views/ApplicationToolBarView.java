package com.calnobex.commons.application.views;

import javax.swing.JToolBar;

/** The tool bar under the main menu. */
public class ApplicationToolBarView extends JToolBar {
	public ApplicationToolBarView() {
		// Fixed in place: the user cannot drag the tool bar out into a window of its own.
		setFloatable(false);
	}
}
