// Stand-in for org.mozilla.xpcom.nsIDOMNSHTMLTextAreaElement (Mozilla JavaXPCOM): the selection in a text area.
package org.mozilla.xpcom;

public interface nsIDOMNSHTMLTextAreaElement extends nsISupports {
	int getSelectionStart();

	int getSelectionEnd();
}
