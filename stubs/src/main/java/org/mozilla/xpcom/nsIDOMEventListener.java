// Stand-in for org.mozilla.xpcom.nsIDOMEventListener (Mozilla JavaXPCOM): a listener of DOM events.
package org.mozilla.xpcom;

public interface nsIDOMEventListener extends nsISupports {
}
