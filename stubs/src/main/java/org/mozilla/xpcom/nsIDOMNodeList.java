// Stand-in for org.mozilla.xpcom.nsIDOMNodeList (Mozilla JavaXPCOM): the children of a DOM node.
package org.mozilla.xpcom;

public interface nsIDOMNodeList extends nsISupports {
	long getLength();

	nsIDOMNode item(long index);
}
