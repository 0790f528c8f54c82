/*
 * Listens to one browser's progress events for one of two kinds of controller. Every handler
 * reaches the owner's view through view(), which casts the controller's view component to
 * BrowserViewPanel. The second constructor argument is not stored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.AbctractWebBrowserPanelController;
import com.jniwrapper.jxbrowser.WebBrowser;
import com.jniwrapper.jxbrowser.event.LocationEvent;
import com.jniwrapper.jxbrowser.event.ProgressEvent;
import com.jniwrapper.jxbrowser.event.SecurityEvent;
import com.jniwrapper.jxbrowser.event.StateEvent;
import com.jniwrapper.jxbrowser.event.StatusEvent;
import com.jniwrapper.jxbrowser.event.WebProgressListener;

import javax.swing.JProgressBar;

/**
 * Shows a browser panel's page load: Stop while it loads, the progress and status, Back and Forward as the history
 * allows; the new location goes to the address box.
 */
class BrowserProgressListener implements WebProgressListener {
	/**
	 * Exactly one of these two fields is set, by whichever constructor was used.
	 */
	private final LinkBrowserController controller;
	private final LinkExchangeBrowserController exchangeController;

	BrowserProgressListener(LinkBrowserController controller, Object access) {
		this.controller = controller;
		this.exchangeController = null;
	}

	BrowserProgressListener(LinkExchangeBrowserController exchangeController, Object access) {
		this.controller = null;
		this.exchangeController = exchangeController;
	}

	private BrowserViewPanel view() {
		AbctractWebBrowserPanelController owner = controller != null ? controller : exchangeController;
		return (BrowserViewPanel) owner.getViewComponent();
	}

	public void stateChange(StateEvent event) {
		// Stop is enabled and the bar runs indeterminate only while a document loads; resetting
		// the value leaves an empty bar after a load.
		view().getNavigationPanel().getStopButton().setEnabled(event.isLoadingDocument());
		view().getProgressBar().setIndeterminate(event.isLoadingDocument());
		view().getProgressBar().setValue(0);
	}

	public void progressChange(ProgressEvent event) {
		JProgressBar bar = view().getProgressBar();
		// A maximum of zero or less means the total is unknown, so the bar goes indeterminate and
		// the maximum is clamped to 1; for example, a maximum of 200 with current progress 50
		// fills a quarter of the bar.
		bar.setIndeterminate(event.getMaximumProgress() <= 0);
		bar.setMaximum(Math.max(event.getMaximumProgress(), 1));
		bar.setValue(event.getCurrentProgress());
	}

	public void locationChange(LocationEvent event) {
		WebBrowser browser;
		if (controller != null) {
			LinkBrowserController.setCurrentUrlOf(controller, event.getLocation());
			browser = LinkBrowserController.webBrowserOf(controller);
		} else {
			LinkExchangeBrowserController.setCurrentUrlOf(exchangeController, event.getLocation());
			browser = LinkExchangeBrowserController.getBrowser(exchangeController);
		}
		// The history buttons follow the browser's own back and forward state after each location
		// change.
		view().getNavigationPanel().getBackButton().setEnabled(browser.getCanGoBack());
		view().getNavigationPanel().getForwardButton().setEnabled(browser.getCanGoForward());
	}

	public void statusChange(StatusEvent event) {
		view().getStatusLabel().setText(event.getMessage());
	}

	public void securityChange(SecurityEvent event) {
	}
}
