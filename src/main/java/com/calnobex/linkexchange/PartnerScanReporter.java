/*
 * Delivers a partner validation scan result. When run, it first logs a fixed message through the
 * validation operation and then passes the result to that operation's scan listener.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

class PartnerScanReporter implements Runnable {
	
	final PartnerValidatorScanResult scanResult;
	final PartnerValidationOperation reporter;
	private static final String logMessage;
	static {
		// XOR-decodes the stored text
		char[] chars = "".toCharArray();
		int[] key = {117, 30, 50, 64, 76};
		for (int n = 0; n < chars.length; n++) {
			chars[n] = (char) (chars[n] ^ key[n % 5]);
		}
		logMessage = new String(chars).intern();
	}
	
	PartnerScanReporter(PartnerValidationOperation reporter, PartnerValidatorScanResult result) {
		this.reporter = reporter;
		this.scanResult = result;	    
	}

	public void run() {
		reporter.log(logMessage);
		PartnerValidationOperation.getScanListener(reporter).scanFinished(scanResult);	    
	}
}
