// Stand-in for org.mozilla.xpcom.nsIDOMWindow (Mozilla JavaXPCOM): the window showing a page.
package org.mozilla.xpcom;

public interface nsIDOMWindow extends nsISupports {
	nsIDOMDocument getDocument();
}
