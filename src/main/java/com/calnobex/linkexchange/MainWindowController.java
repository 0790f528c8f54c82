package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.Controller;

/** The main window as the parts added to the program see it: its menus. */
public class MainWindowController extends Controller {
	public LinkExchangeMenuBarView getMainView() {
		// The cast needs the main frame's menu bar to be a LinkExchangeMenuBarView.
		return (LinkExchangeMenuBarView) ((ApplicationControllerImpl) getApplicationController()).getMainFrame().getJMenuBar();
	}
}
