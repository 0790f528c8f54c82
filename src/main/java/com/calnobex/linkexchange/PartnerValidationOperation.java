/*
 * Operation named after the partner's domain that picks a scanner, runs it and turns an
 * IOException into a PAGE_ERROR result. The static accessors let the scanners and
 * PartnerScanReporter read the page, domain and listener of the operation they were given.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.validator.PartnerValidator;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * Scans one partner: its known link page, or else its site one link deep. A page that cannot be
 * read gives PAGE_ERROR and a log line. The result goes to the listener on the event thread.
 */
class PartnerValidationOperation extends Operation {
	private final PartnerValidator validator;
	private final UnicodeURL pageToValidate;
	private final UnicodeURL url;
	private final ScanListener scanListener;

	PartnerValidationOperation(Partner partner, PartnerValidator validator, ScanListener scanListener) {
		super(String.valueOf(partner.getLinkInfo().getDomain()));
		this.validator = validator;
		this.pageToValidate = partner.getBacklinkPage();
		this.url = partner.getLinkInfo().getDomain();
		this.scanListener = scanListener;
	}

	@Override
	protected void execute() throws InterruptedException {
		// A known backlink page gets PageScanController; otherwise PartnerPageScanner is used,
		// given null as its third argument.
		ValidatorScanTask task = pageToValidate != null ? new PageScanController(this, validator) : new PartnerPageScanner(this, validator, null);
		PartnerValidatorScanResult result;
		try {
			result = task.scanPage();
		} catch (IOException e) {
			log(e.toString());
			// The error result names the backlink page if there is one, else the domain, and
			// carries null for its last two parts.
			result = new PartnerValidatorScanResult(ScanStatus.PAGE_ERROR, pageToValidate != null ? pageToValidate : url, null, null);
		}
		// Posted with invokeLater, so the listener runs on the event thread after execute returns.
		SwingUtilities.invokeLater(new PartnerScanReporter(this, result));
	}

	static UnicodeURL getPageToValidate(PartnerValidationOperation operation) {
		return operation.pageToValidate;
	}

	static UnicodeURL getUrl(PartnerValidationOperation operation) {
		return operation.url;
	}

	static ScanListener getScanListener(PartnerValidationOperation operation) {
		return operation.scanListener;
	}
}
