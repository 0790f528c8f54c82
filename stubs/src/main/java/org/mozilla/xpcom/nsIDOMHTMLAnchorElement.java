// Stand-in for org.mozilla.xpcom.nsIDOMHTMLAnchorElement (Mozilla JavaXPCOM): a link of a page.
package org.mozilla.xpcom;

public interface nsIDOMHTMLAnchorElement extends nsIDOMNode {
	String getHref();
}
