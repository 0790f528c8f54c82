/*
 * Gives access to whichever LinkInfo the implementer currently treats as its current one.
 */
package com.calnobex.linkexchange.data;

public interface LinkInfoProvider {
	LinkInfo getCurrentLinkInfo();
}
