package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Status;

/** The status to give to partners. */
public class PartnerStatusController extends StatusController {
	public Status getStatus() {
		// The status currently chosen in this controller.
		return getCurrentStatus(this);
	}
}
