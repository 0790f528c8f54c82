// Stand-in for org.mozilla.xpcom.nsIWebBrowser (Mozilla JavaXPCOM): the engine's browser.
package org.mozilla.xpcom;

public interface nsIWebBrowser extends nsISupports {
	nsIDOMWindow getContentDOMWindow();
}
