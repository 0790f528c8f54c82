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
	BrowserStateListener(ActionHandler handler)
	{
		this.owner = handler;
		
		statusLabel = ActionHandler.getBrowserView(owner).getStatusLabel();
	}

	JLabel statusLabel;
	final ActionHandler owner;
	private static final String[] DOM_STRINGS = {
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray())
	};

	public void stateChange(StateEvent stateEvent)
	{
		boolean loading = stateEvent.isLoadingDocument();

		ActionHandler.getBrowserActions(owner).getStopAction().setEnabled(loading);
		ActionHandler.getBrowserView(owner).getNavigationToolbar().getStopButton().setEnabled(loading);
		ActionHandler.getBrowserActions(owner).getReloadAction().setEnabled(!loading && ActionHandler.getCurrentBrowser(owner) != null);
		ActionHandler.getBrowserActions(owner).getCurrentPageAction().setEnabled(ActionHandler.getCurrentBrowser(owner) != null);
		ActionHandler.getBrowserView(owner).getNavigationToolbar().getReloadButton().setEnabled(!loading);
		if(!loading)
		{
			ActionHandler.getBrowserActions(owner).getContextAction().setEnabled(ActionHandler.findContextTarget(ActionHandler.getPageContext(owner)) != null);
		}
	}

	public void progressChange(ProgressEvent progressEvent)
	{
	}

	public void locationChange(LocationEvent locationEvent)
	{
		ActionHandler.setUrl(owner, locationEvent.getLocation());

		boolean canGoBack = ActionHandler.getBackNavigator(owner).getCanGoBack();
		ActionHandler.getBrowserActions(owner).getBackAction().setEnabled(canGoBack);
		ActionHandler.getBrowserView(owner).getNavigationToolbar().getBackButton().setEnabled(canGoBack);

		boolean canGoForward = ActionHandler.getForwardNavigator(owner).getCanGoForward();
		ActionHandler.getBrowserActions(owner).getForwardAction().setEnabled(canGoForward);
		ActionHandler.getBrowserView(owner).getNavigationToolbar().getForwardButton().setEnabled(ActionHandler.getNavigator(owner).getCanGoForward());

		nsIDOMEventTarget eventtarget = (nsIDOMEventTarget)((MozillaWebBrowser)ActionHandler.getBrowser(owner)).getWebBrowser().getContentDOMWindow().getDocument().queryInterface(DOM_STRINGS[2]);
		eventtarget.removeEventListener(DOM_STRINGS[1], ActionHandler.getDomEventListener(owner), false);
			
		eventtarget.addEventListener(DOM_STRINGS[1], ActionHandler.getDomEventListener(owner), false);
		eventtarget.removeEventListener(DOM_STRINGS[0], ActionHandler.getDomEventListener(owner), false);
			
		eventtarget.addEventListener(DOM_STRINGS[0], ActionHandler.getDomEventListener(owner), false);
	}

	public void statusChange(StatusEvent statusEvent)
	{
		statusLabel.setText(statusEvent.getMessage());
	}
	
	public void securityChange(SecurityEvent securityEvent)
	{
		
	}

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
