/*
 * A panel controller holding a web browser component that subclasses lay out; building the view
 * just asks the subclass for its panel.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.jniwrapper.jxbrowser.WebBrowser;
import com.jniwrapper.jxbrowser.mozilla.MozillaWebBrowser;

/** A panel around a web browser; the subclass builds the panel. */
public abstract class AbctractWebBrowserPanelController extends PanelController {
	/**
	 * Created with the controller, before the view exists.
	 */
	protected final WebBrowser webBrowser = new MozillaWebBrowser();

	protected abstract LocalizedPanel createViewPanel();

	@Override
	protected LocalizedPanel createView() {
		return createViewPanel();
	}
}
