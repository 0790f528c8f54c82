/*
 * Base class for wizard panels that embed a web browser with its own navigation bar; subclasses
 * supply page content through getPageContent. createViewPanel puts the browser component into a
 * view panel and hangs a listener on each navigation control; every listener gets this controller
 * and calls back through the package-level static accessors. refreshData resets the browser to a
 * blank page, clears its history, reloads the search settings and queues a navigation. Navigation
 * work is handed to the Swing event thread through NavigateRunnable. A busy flag, guarded by
 * busyLock, is shared with those helper classes.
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

public abstract class LinkExchangeBrowserController extends AbctractWebBrowserPanelController {

    /**
     * Reloaded from the SettingsProvider on every refreshData, so subclasses see current settings
     * after each reset.
     */
    protected PartnerSearchSettings searchSettings;
    /**
     * Fixed at construction; it is passed to the view panel and also decides whether navigateTo
     * moves focus to the URL field.
     */
    private boolean requestFocusAfterSelect;
    private BrowserNavigationPanel navigationPanel;
    /**
     * Null stands for the blank page or no page; it changes only in setCurrentUrl.
     */
    private UnicodeURL currentUrl;
    private boolean busy;
    /**
     * busy is read and written only while holding this monitor, and getBusyLock exposes the same
     * object so helper classes can synchronize on it too.
     */
    private final Object busyLock = new Object();


    protected LinkExchangeBrowserController(boolean requestFocusAfterSelect) {
        this.requestFocusAfterSelect = requestFocusAfterSelect;
    }

    protected LocalizedPanel createViewPanel() {
        boolean debug = debugMode;
        BrowserViewPanel viewPanel = new BrowserViewPanel(this.requestFocusAfterSelect);
        webBrowser.addWebProgressListener(new BrowserProgressListener(this, null));
        viewPanel.setBrowserComponent(webBrowser.getComponent());
        // Must be stored before the listeners are wired and before refreshData runs, since both
        // dereference it.
        navigationPanel = viewPanel.getNavigationPanel();
        navigationPanel.getUrlComboBox().addPopupMenuListener(new UrlComboPopupListener(this));
        navigationPanel.getUrlComboBox().addItemListener(new UrlComboItemListener(this));
        navigationPanel.getUrlComboBox().getTextField().addKeyListener(new UrlFieldKeyListener(this));
        navigationPanel.getGoButton().addActionListener(new GoButtonListener(this));
        navigationPanel.getBackButton().addActionListener(new BackButtonListener(this));
        navigationPanel.getForwardButton().addActionListener(new ForwardButtonListener(this));
        navigationPanel.getRefreshButton().addActionListener(new RefreshButtonListener(this));
        navigationPanel.getStopButton().addActionListener(new StopButtonListener(this));
        // Each createViewPanel call in debug mode flips the shared static flag, so two calls
        // restore its earlier value.
        if (debug) {
            LinkAssistantProject.stateFlag = !LinkAssistantProject.stateFlag;
        }

        return viewPanel;
    }

    protected void refreshData() throws Exception {
        // Clearing currentUrl means the next real URL always counts as a change and is recorded
        // again.
        this.currentUrl = null;
        this.getNavigationPanel().getUrlComboBox().setSelectedItem((Object) null);
        this.webBrowser.navigate(blankUrl);
        this.webBrowser.getHistory().clear();
        this.searchSettings = this.getProvider(SettingsProvider.class).getSettings();
        // Only queues the navigation; it runs later on the event thread, after refreshData has
        // returned.
        this.navigateTo((String) null);
    }

    public BrowserNavigationPanel getNavigationPanel() {
        return this.navigationPanel;
    }

    private void applySelectedUrl() {
        // A null selection is ignored; otherwise the item's toString text is navigated to.
        Object selected = this.navigationPanel.getUrlComboBox().getSelectedItem();
        if (selected != null) {
            this.navigateTo(selected.toString());
        }

    }

    private void goBack() {
        // The check keeps goBack from being called when there is no earlier page; goForward below
        // follows the same rule.
        if (this.webBrowser.getCanGoBack()) {
            this.webBrowser.goBack();
        }

    }

    private void goForward() {
        if (this.webBrowser.getCanGoForward()) {
            this.webBrowser.goForward();
        }

    }

    protected void stopLoading() {
        this.webBrowser.stop();
    }

    private void loadCurrentLocation() {
        // Reloads by navigating again to the browser's current location, which also goes through
        // the queued NavigateRunnable path.
        this.navigateTo(this.webBrowser.getLocationURL());
    }

    private void setCurrentUrl(String url) {
        try {
            // The blank page maps to null instead of being parsed, so it never appears in the
            // combo or the shared list.
            UnicodeURL parsed = blankUrl.equals(url) ? null : new UnicodeURL(url);
            // Nothing happens when the new URL compares equal to currentUrl, which avoids
            // re-selecting it and adding it again to the shared list.
            if (Util.compare(this.currentUrl, parsed) != 0) {
                this.currentUrl = parsed;
                this.navigationPanel.getUrlComboBox().setSelectedItem(this.currentUrl);
                // Empty URLs, including the null blank-page value, are kept out of SharedUrlList.
                if (!StringUtil.isEmpty(this.currentUrl)) {
                    SharedUrlList.getInstance().getUrls().add(this.currentUrl);
                }
            }
        } catch (MalformedURLException e) {
            // A malformed URL is only printed; currentUrl and the combo keep their previous
            // values.
            System.err.println(url);
        }

    }

    private void navigateTo(String urlValue) {
        try {
            // invokeLater returns at once, so focus is requested before the queued navigation has
            // run.
            SwingUtilities.invokeLater(new NavigateRunnable(this, urlValue));
            if (this.requestFocusAfterSelect) {
                this.requestFocus(this.getNavigationPanel().getUrlComboBox().getTextField());
            }

        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; the return type only lets this line
            // use throw.
            throw sneakyThrow(thrown);
        }
    }

    protected abstract String getPageContent() throws IOException, InterruptedException, TagException;

    private void setBusy(boolean busy) {
        synchronized (this.busyLock) {
            this.busy = busy;
        }
    }

    private boolean isBusy() {
        synchronized (this.busyLock) {
            return this.busy;
        }
    }

    /**
     * These static accessors let the listener and runnable classes reach private state and
     * methods; getBrowser, getBrowserForHistory and getBrowserForLocation all return the same
     * browser.
     */
    static BrowserNavigationPanel peekNavigationPanel(LinkExchangeBrowserController ctrl) {
        return ctrl.navigationPanel;
    }

    static void refreshSelection(LinkExchangeBrowserController ctrl) {
        ctrl.applySelectedUrl();
    }

    static void reloadLocation(LinkExchangeBrowserController ctrl) {
        ctrl.loadCurrentLocation();
    }

    static void goBackFrom(LinkExchangeBrowserController ctrl) {
        ctrl.goBack();
    }

    static void goForwardFrom(LinkExchangeBrowserController ctrl) {
        ctrl.goForward();
    }

    static WebBrowser getBrowser(LinkExchangeBrowserController ctrl) {
        return ctrl.webBrowser;
    }

    static void setBusyOf(LinkExchangeBrowserController ctrl, boolean flag) {
        ctrl.setBusy(flag);
    }

    static boolean isBusyOf(LinkExchangeBrowserController ctrl) {
        return ctrl.isBusy();
    }

    static Object getBusyLock(LinkExchangeBrowserController ctrl) {
        return ctrl.busyLock;
    }

    static void setCurrentUrlOf(LinkExchangeBrowserController ctrl, String url) {
        ctrl.setCurrentUrl(url);
    }

    static WebBrowser getBrowserForHistory(LinkExchangeBrowserController ctrl) {
        return ctrl.webBrowser;
    }

    static WebBrowser getBrowserForLocation(LinkExchangeBrowserController ctrl) {
        return ctrl.webBrowser;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is without
        // being wrapped.
        throw (T) thrown;
    }

    /**
     * Public and mutable; it is read once per createViewPanel call.
     */
    public static boolean debugMode = false;
    /**
     * Filled by the static block below; refreshData navigates to it and setCurrentUrl treats it as
     * no URL.
     */
    private static final String blankUrl;

    static {
        // Decodes the obfuscated literal with a five-step XOR key.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 107;
                    break;
                case 1:
                    key = 69;
                    break;
                case 2:
                    key = 108;
                    break;
                case 3:
                    key = 3;
                    break;
                default:
                    key = 18;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        blankUrl = new String(chars).intern();
    }
}
