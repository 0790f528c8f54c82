/*
 * Something that hands out the LinkInfo assigned to it.
 */
package com.calnobex.commons.application.modules.linkinfo.data;

import com.calnobex.linkexchange.data.LinkInfo;

public interface AssignedLinkInfoContainer {
	LinkInfo getAssignedLinkInfo();
}
