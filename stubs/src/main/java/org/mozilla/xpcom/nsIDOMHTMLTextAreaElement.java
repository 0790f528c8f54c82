// Stand-in for org.mozilla.xpcom.nsIDOMHTMLTextAreaElement (Mozilla JavaXPCOM): a text area of a web form.
package org.mozilla.xpcom;

public interface nsIDOMHTMLTextAreaElement extends nsIDOMNode {
	String getValue();

	void setValue(String value);

	String getName();
}
