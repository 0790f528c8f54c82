// Stand-in for org.mozilla.xpcom.nsISupports (Mozilla JavaXPCOM, no maintained artifact on Maven Central): an XPCOM object.
package org.mozilla.xpcom;

public interface nsISupports {
	/** This object as the interface of the IID; null if it has no such interface. */
	nsISupports queryInterface(String iid);
}
