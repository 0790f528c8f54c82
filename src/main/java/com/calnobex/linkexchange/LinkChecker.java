/*
 * Runs one validator over one page and returns its scan result; only when the scan reports an ok
 * status does it write the page where the link was found into the given link.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.validator.PartnerValidator;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.io.IOException;
import java.net.URL;

/** Checks a page for the link back; the page where it is found becomes the link's page. */
final class LinkChecker {
	private LinkChecker() {
	}

	static PartnerValidatorScanResult check(PartnerValidator validator, LinkInfo link, URL page) throws InterruptedException {
		try {
			// The page is rebuilt as a UnicodeURL from its external form, the type the validator
			// takes.
			PartnerValidatorScanResult result = validator.validatePage(new UnicodeURL(page.toExternalForm()));
			if (result.getScanStatus().isOkStatus()) {
				link.setDomain(result.getLocationPage());
			}
			return result;
		} catch (IOException e) {
			return new PartnerValidatorScanResult(ScanStatus.PAGE_ERROR, null, null, null);
		}
	}
}
