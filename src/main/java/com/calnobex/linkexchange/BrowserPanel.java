/*
 * Puts a Mozilla browser into a browser view panel and turns its commands into Swing actions:
 * back, forward and stop call the browser directly, reload navigates to the current location, the
 * current page opens through Platform.openURL, and the context action navigates to the stored
 * anchor's href. The static accessors give other classes the panel, its browser, its anchor and
 * its DOM listener, and setUrl records the address that getCurrentBrowser tests.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.os.Platform;
import com.jniwrapper.jxbrowser.WebBrowser;
import com.jniwrapper.jxbrowser.mozilla.MozillaWebBrowser;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.mozilla.xpcom.nsIDOMEventListener;
import org.mozilla.xpcom.nsIDOMHTMLAnchorElement;

/**
 * A browser panel with actions on its page: back, forward, reload and stop (its buttons run them), the current page
 * (opened in the system browser) and the link under the mouse (opened here). BrowserStateListener enables them as
 * pages load; the link actions act on that link.
 */
class BrowserPanel extends BrowserViewPanel {
	private final MozillaWebBrowser browser = new MozillaWebBrowser();
	private final nsIDOMEventListener domEventListener = new nsIDOMEventListener() {
		public nsIDOMEventListener queryInterface(String iid) {
			return null;
		}
	};
	/**
	 * These initializers read browser, so they must stay below its field; each action ignores its
	 * event and only runs its task.
	 */
	private final Action backAction = action(browser::goBack);
	private final Action forwardAction = action(browser::goForward);
	/**
	 * Reload navigates again to the location URL as read at click time.
	 */
	private final Action reloadAction = action(() -> browser.navigate(browser.getLocationURL()));
	private final Action stopAction = action(browser::stop);
	private final Action currentPageAction = action(() -> Platform.openURL(browser.getLocationURL()));
	private final Action contextAction = action(() -> performDefaultAction(this));
	private nsIDOMHTMLAnchorElement currentAnchor;
	/**
	 * Stays empty until setUrl stores an address; while it is empty, getCurrentBrowser returns
	 * null.
	 */
	private String url = "";

	BrowserPanel() {
		super(false);
		setBrowserComponent(browser.getComponent());
		// Only these four actions get buttons; the current-page and context actions are reached
		// only through their getters.
		getNavigationPanel().getBackButton().addActionListener(backAction);
		getNavigationPanel().getForwardButton().addActionListener(forwardAction);
		getNavigationPanel().getRefreshButton().addActionListener(reloadAction);
		getNavigationPanel().getStopButton().addActionListener(stopAction);
		browser.addWebProgressListener(new BrowserStateListener(this));
	}

	private static Action action(Runnable task) {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				task.run();
			}
		};
	}

	Action getBackAction() {
		return backAction;
	}

	Action getForwardAction() {
		return forwardAction;
	}

	Action getReloadAction() {
		return reloadAction;
	}

	Action getStopAction() {
		return stopAction;
	}

	Action getCurrentPageAction() {
		return currentPageAction;
	}

	Action getContextAction() {
		return contextAction;
	}

	/**
	 * Both return the panel itself, which acts as its own view and its own action holder.
	 */
	static BrowserPanel getBrowserView(BrowserPanel panel) {
		return panel;
	}

	static BrowserPanel getBrowserActions(BrowserPanel panel) {
		return panel;
	}

	/** The browser if it shows a page, else null. */
	static WebBrowser getCurrentBrowser(BrowserPanel panel) {
		return panel.url.isEmpty() ? null : panel.browser;
	}

	static nsIDOMHTMLAnchorElement getPageContext(BrowserPanel panel) {
		return panel.currentAnchor;
	}

	static nsIDOMHTMLAnchorElement findContextTarget(nsIDOMHTMLAnchorElement context) {
		return context;
	}

	static void setUrl(BrowserPanel panel, String url) {
		panel.url = url;
	}

	/**
	 * The back, forward and general navigators are all this one browser.
	 */
	static WebBrowser getBackNavigator(BrowserPanel panel) {
		return panel.browser;
	}

	static WebBrowser getForwardNavigator(BrowserPanel panel) {
		return panel.browser;
	}

	static WebBrowser getNavigator(BrowserPanel panel) {
		return panel.browser;
	}

	static WebBrowser getBrowser(BrowserPanel panel) {
		return panel.browser;
	}

	static nsIDOMEventListener getDomEventListener(BrowserPanel panel) {
		return panel.domEventListener;
	}

	static nsIDOMHTMLAnchorElement getCurrentAnchor(BrowserPanel panel) {
		return panel.currentAnchor;
	}

	static void performDefaultAction(BrowserPanel panel) {
		// Uses currentAnchor as it is at click time.
		panel.browser.navigate(panel.currentAnchor.getHref());
	}
}
