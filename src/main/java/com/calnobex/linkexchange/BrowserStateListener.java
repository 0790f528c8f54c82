/*
 * Keeps a browser panel's actions, navigation buttons and status label in step with the embedded
 * Mozilla browser's progress callbacks. Load-state changes toggle the stop, reload, refresh,
 * current-page and context controls. Location changes store the new URL, update the back and
 * forward controls, and reattach the panel's DOM listener to the loaded document for two event
 * names. Status messages go straight to the label, while progress and security events are ignored.
 */
package com.calnobex.linkexchange;

import com.jniwrapper.jxbrowser.event.LocationEvent;
import com.jniwrapper.jxbrowser.event.ProgressEvent;
import com.jniwrapper.jxbrowser.event.SecurityEvent;
import com.jniwrapper.jxbrowser.event.StateEvent;
import com.jniwrapper.jxbrowser.event.StatusEvent;
import com.jniwrapper.jxbrowser.event.WebProgressListener;
import com.jniwrapper.jxbrowser.mozilla.MozillaWebBrowser;

import javax.swing.JLabel;

import org.mozilla.xpcom.nsIDOMEventTarget;

class BrowserStateListener implements WebProgressListener
{
	/**
	 * The status label is looked up once here, and statusChange always writes to this cached
	 * reference.
	 */
	BrowserStateListener(BrowserPanel handler)
	{
		this.owner = handler;
		
		statusLabel = BrowserPanel.getBrowserView(owner).getStatusLabel();
	}

	JLabel statusLabel;
	final BrowserPanel owner;
	/**
	 * Event type names built by decode when the class loads; locationChange registers for indices
	 * 0 and 1.
	 */
	private static final String[] DOM_STRINGS = {
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray())
	};

	/**
	 * While a document loads, stop is enabled and reload and the refresh button are disabled.
	 * Reload and current-page also need a current browser. The context action is re-evaluated only
	 * once loading has ended.
	 */
	public void stateChange(StateEvent stateEvent)
	{
		boolean loading = stateEvent.isLoadingDocument();

		BrowserPanel.getBrowserActions(owner).getStopAction().setEnabled(loading);
		BrowserPanel.getBrowserView(owner).getNavigationPanel().getStopButton().setEnabled(loading);
		BrowserPanel.getBrowserActions(owner).getReloadAction().setEnabled(!loading && BrowserPanel.getCurrentBrowser(owner) != null);
		BrowserPanel.getBrowserActions(owner).getCurrentPageAction().setEnabled(BrowserPanel.getCurrentBrowser(owner) != null);
		BrowserPanel.getBrowserView(owner).getNavigationPanel().getRefreshButton().setEnabled(!loading);
		if(!loading)
		{
			BrowserPanel.getBrowserActions(owner).getContextAction().setEnabled(BrowserPanel.findContextTarget(BrowserPanel.getPageContext(owner)) != null);
		}
	}

	public void progressChange(ProgressEvent progressEvent)
	{
	}

	public void locationChange(LocationEvent locationEvent)
	{
		BrowserPanel.setUrl(owner, locationEvent.getLocation());

		boolean canGoBack = BrowserPanel.getBackNavigator(owner).getCanGoBack();
		BrowserPanel.getBrowserActions(owner).getBackAction().setEnabled(canGoBack);
		BrowserPanel.getBrowserView(owner).getNavigationPanel().getBackButton().setEnabled(canGoBack);

		boolean canGoForward = BrowserPanel.getForwardNavigator(owner).getCanGoForward();
		BrowserPanel.getBrowserActions(owner).getForwardAction().setEnabled(canGoForward);
		BrowserPanel.getBrowserView(owner).getNavigationPanel().getForwardButton().setEnabled(BrowserPanel.getNavigator(owner).getCanGoForward());

		// Gets the DOM event target of the document now loaded in the content window, through the
		// XPCOM interface query.
		nsIDOMEventTarget eventtarget = (nsIDOMEventTarget)((MozillaWebBrowser)BrowserPanel.getBrowser(owner)).getWebBrowser().getContentDOMWindow().getDocument().queryInterface(nsIDOMEventTarget.NS_IDOMEVENTTARGET_IID);
		// Each event name is removed before it is added, so after any number of location changes
		// the document holds the panel's listener once per name.
		eventtarget.removeEventListener(DOM_STRINGS[1], BrowserPanel.getDomEventListener(owner), false);
			
		eventtarget.addEventListener(DOM_STRINGS[1], BrowserPanel.getDomEventListener(owner), false);
		eventtarget.removeEventListener(DOM_STRINGS[0], BrowserPanel.getDomEventListener(owner), false);
			
		eventtarget.addEventListener(DOM_STRINGS[0], BrowserPanel.getDomEventListener(owner), false);
	}

	public void statusChange(StatusEvent statusEvent)
	{
		statusLabel.setText(statusEvent.getMessage());
	}
	
	public void securityChange(SecurityEvent securityEvent)
	{
		
	}

	/**
	 * XORs each character of the given array in place with the repeating key from keyAt, then
	 * interns the result. An empty array yields an empty string. The array comes from toCharArray,
	 * which returns a fresh copy, so no shared data changes.
	 */
	private static String decode(char[] data)
	{
		int index = 0;
		// a one-character string is decoded before the length check
		if(data.length == 1)
		{
			data[index] ^= keyAt(index);
			index++;
		}
		for(; index < data.length; index++)
		{
			data[index] ^= keyAt(index);
		}

		return new String(data).intern();
	}

	/**
	 * The key cycles with period five, so positions 2, 7 and 12 share one value, since each leaves
	 * remainder 2.
	 */
	private static int keyAt(int index)
	{
		switch(index % 5)
		{
			case 0:
				return 41;
			case 1:
				return 107;
			case 2:
				return 47;
			case 3:
				return 4;
			default:
				return 15;
		}
	}
}
