package com.calnobex.commons.trial;

import java.util.Date;

/**
 * Stand-in for the licence server that tells until when the subscription plan of a registered name is paid. There is
 * no such server here: it refuses every name, so no plan is ever active.
 */
public final class LicenseServer {
	private LicenseServer() {
	}

	/** The day the plan of the name ends; null when the server refuses the name. */
	public static Date getPlanExpiryDate(String registeredName) {
		return null;
	}
}
