package com.calnobex.linkexchange;

import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

/**
 * Told on the event thread when a partner scan is done.
 */
interface ScanListener {
	/**
	 * This is called once for each finished scan, with its result.
	 */
	void scanFinished(PartnerValidatorScanResult result);
}
