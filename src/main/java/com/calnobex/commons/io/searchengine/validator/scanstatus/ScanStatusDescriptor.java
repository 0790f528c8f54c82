/*
 * Gives a scan status's description, or null when the status is null.
 */
package com.calnobex.commons.io.searchengine.validator.scanstatus;

import com.calnobex.linkexchange.data.ScanStatus;

public class ScanStatusDescriptor {
	public static String getDescription(ScanStatus status) {
		return status == null ? null : status.getDescription();
	}
}
