// Stand-in for org.mozilla.xpcom.nsIDOMDocument (Mozilla JavaXPCOM): a page's document.
package org.mozilla.xpcom;

public interface nsIDOMDocument extends nsISupports {
}
