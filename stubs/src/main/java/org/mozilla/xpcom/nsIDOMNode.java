// Stand-in for org.mozilla.xpcom.nsIDOMNode (Mozilla JavaXPCOM): a node of a page's DOM.
package org.mozilla.xpcom;

public interface nsIDOMNode extends nsISupports {
	String getNodeName();

	String getNodeValue();

	nsIDOMNodeList getChildNodes();
}
