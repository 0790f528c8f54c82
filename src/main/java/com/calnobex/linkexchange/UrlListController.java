package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.util.BrowserURLHandler;
import com.calnobex.commons.util.UnicodeURL;

import javax.swing.JTable;

/** Addresses in a table; the chosen one opens in the program's browser or the system's. */
abstract class UrlListController extends PanelController {
	/**
	 * The cast holds only when the view component implements View.
	 */
	static View viewOf(UrlListController controller) {
		return (View) controller.getViewComponent();
	}

	/**
	 * internalUI true opens url in the program's browser, false in the system's.
	 */
	static void openUrl(UrlListController controller, UnicodeURL url, boolean internalUI) {
		controller.getProvider(BrowserURLHandler.class).showURL(internalUI, url);
	}

	interface View {
		JTable getUrlTable();
	}
}
