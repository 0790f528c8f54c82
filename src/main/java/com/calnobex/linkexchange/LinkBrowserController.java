/*
 * Base controller for an embedded web browser panel, whose target address subclasses supply
 * through computeUrl. createViewPanel connects the browser's progress listener and the URL combo
 * box, key and button listeners to this controller. Those listener classes reach private state
 * through the static accessors at the end. refreshData blanks the browser with the reset address,
 * clears its history, reloads the partner search settings and queues a navigation with a null URL
 * on the Swing event thread. setCurrentUrl keeps the combo box and the shared URL list in step
 * with the page shown, and the navigating flag is guarded by stateLock.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.AbctractWebBrowserPanelController;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PartnerSearchSettings;
import com.calnobex.linkexchange.data.SettingsProvider;
import com.jniwrapper.jxbrowser.WebBrowser;

import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.SwingUtilities;

public abstract class LinkBrowserController extends AbctractWebBrowserPanelController {
	protected PartnerSearchSettings settings;

	/**
	 * When true, the view panel is built with the same flag, and every navigate call also moves
	 * keyboard focus to the URL text field.
	 */
	private boolean requestFocusOnSelect;

	private BrowserNavigationPanel navigationPanel;

	/**
	 * The current URL that was set by <code>setCurrentUrl</code> method
	 */
	private UnicodeURL currentUrl;

	/**
	 * Read and written through setNavigating and isNavigating, both of which hold stateLock.
	 */
	private boolean navigating;

	private final Object stateLock = new Object();
	
	/**
	 * Static switch read each time a view is created; while it is set, every created panel
	 * increments LinkAssistantProject.checkCount.
	 */
	public static boolean countEnabled;

	private static final String resetUrl = decode("");

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Position-modulo-5 XOR decoder with this class's own five key values; applying it twice
		// restores the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 80;
				break;
			case 1:
				key = 9;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 86;
				break;
			default:
				key = 36;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	protected LinkBrowserController(boolean requestFocusOnSelect) {
		super();
		this.requestFocusOnSelect = requestFocusOnSelect;
	}

	@Override
	protected LocalizedPanel createViewPanel() {
		boolean lineCheckEnabled = countEnabled;
		BrowserViewPanel browserPanel = new BrowserViewPanel(requestFocusOnSelect);

		webBrowser.addWebProgressListener(new BrowserProgressListener(this, null));
		
		browserPanel.setBrowserComponent(webBrowser.getComponent());

		// Kept for the listeners and for getNavigationPanel; it stays null until this method has
		// run.
		navigationPanel = browserPanel.getNavigationPanel();

		navigationPanel.getUrlComboBox().addPopupMenuListener(new ComboPopupListener(this));

		navigationPanel.getUrlComboBox().addItemListener(new ItemStateChangeListener(this));

		navigationPanel.getUrlComboBox().getTextField().addKeyListener(new UrlKeyListener(this));

		navigationPanel.getRefreshButton().addActionListener(new RefreshLocationAction(this));
		navigationPanel.getForwardButton().addActionListener(new GoForwardAction(this));
		navigationPanel.getBackButton().addActionListener(new GoBackAction(this));
		navigationPanel.getStopButton().addActionListener(new StopAction(this));
		navigationPanel.getGoButton().addActionListener(new GoToSelectedAction(this));
		
		if (lineCheckEnabled) {
			LinkAssistantProject.checkCount++;
		}

		return browserPanel;
	}

	@Override
	protected void refreshData() throws Exception {
		currentUrl = null;

		// The remembered URL and the combo selection are cleared before the reset page loads.
		// setCurrentUrl maps the reset page to null as well, so the next real page counts as a
		// change.
		getNavigationPanel().getUrlComboBox().setSelectedItem(null);

		webBrowser.navigate(resetUrl);

		webBrowser.getHistory().clear();

		settings = getProvider(SettingsProvider.class).getSettings();

		// A null URL is handed to NavigateSelectedRunnable, which runs later on the event thread.
		navigate((String)null);
	}

	public BrowserNavigationPanel getNavigationPanel() {
		return navigationPanel;
	}

	private void navigateToSelected() {
		Object selected = navigationPanel.getUrlComboBox().getSelectedItem();
		if (selected != null)
			navigate(selected.toString());
	}

	private void goBack() {
		// Back and forward are tried only when the browser reports history in that direction.
		if (webBrowser.getCanGoBack())
			webBrowser.goBack();
	}

	private void goForward() {
		if (webBrowser.getCanGoForward())
			webBrowser.goForward();
	}

	protected void stopLoading() {
		webBrowser.stop();
	}

	private void navigateToCurrentLocation() {
		String location = webBrowser.getLocationURL();
		navigate(location);
	}

	private void setCurrentUrl(String url) {
		try {
			// The reset address maps to null, so the blank page never reaches the combo box or the
			// shared list. Any other string is wrapped as a UnicodeURL.
			UnicodeURL utf8EncodedUrl = resetUrl.equals(url) ? null : new UnicodeURL(url);
			// The combo box and shared list are updated only when the URL differs from the stored
			// one, so revisiting the same address adds nothing.
			if (Util.compare(currentUrl, utf8EncodedUrl) != 0) {
				currentUrl = utf8EncodedUrl;
				navigationPanel.getUrlComboBox().setSelectedItem(utf8EncodedUrl);
				if (!StringUtil.isEmpty(utf8EncodedUrl)) {
					SharedUrlList.getInstance().getUrls().add(utf8EncodedUrl);
				}

			}
		} catch (MalformedURLException e) {
			// An address that UnicodeURL rejects is printed to standard error, and the stored URL
			// is left unchanged.
			System.err.println(url);
		}
	}

	private void navigate(String url) {
		// Navigation is queued on the Swing event thread instead of running at once, so it starts
		// after the current event has been handled.
		SwingUtilities.invokeLater(new NavigateSelectedRunnable(this, url));

		if (requestFocusOnSelect)
			requestFocus(getNavigationPanel().getUrlComboBox().getTextField());
	}

	protected abstract String computeUrl() throws IOException, InterruptedException, TagException;

	private void setNavigating(boolean navigating) {
		synchronized (stateLock) {
			this.navigating = navigating;
		}
	}

	private boolean isNavigating() {
		synchronized (stateLock) {
			return navigating;
		}
	}

	/**
	 * Package-level static accessors like this one let the separate listener and action classes
	 * reach this controller's private members.
	 */
	static BrowserNavigationPanel navigationPanelOf(LinkBrowserController controller) {
		return controller.navigationPanel;
	}

	static void navigateToSelectedOf(LinkBrowserController controller) {
		controller.navigateToSelected();
	}

	static void navigateToCurrentLocationOf(LinkBrowserController controller) {
		controller.navigateToCurrentLocation();
	}

	static void goBackOf(LinkBrowserController controller) {
		controller.goBack();
	}

	static void goForwardOf(LinkBrowserController controller) {
		controller.goForward();
	}

	static WebBrowser webBrowserOf(LinkBrowserController controller) {
		return controller.webBrowser;
	}

	static void setNavigatingOf(LinkBrowserController controller, boolean navigating) {
		controller.setNavigating(navigating);
	}

	static boolean isNavigatingOf(LinkBrowserController controller) {
		return controller.isNavigating();
	}

	static Object stateLockOf(LinkBrowserController controller) {
		return controller.stateLock;
	}

	static void setCurrentUrlOf(LinkBrowserController controller, String url) {
		controller.setCurrentUrl(url);
	}

	static WebBrowser browserOfController(LinkBrowserController controller) {
		return controller.webBrowser;
	}

	static WebBrowser browserOfPanel(LinkBrowserController controller) {
		return controller.webBrowser;
	}
}
