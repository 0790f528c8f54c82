package com.calnobex.linkexchange;

import com.calnobex.linkexchange.validator.PartnerValidator;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.io.IOException;

/**
 * How a partner scan finds its result: on a known page, or by searching the partner's site.
 */
abstract class ValidatorScanTask {
	protected final PartnerValidator validator;

	/**
	 * owner is not stored; subclasses reach only the validator.
	 */
	ValidatorScanTask(PartnerValidationOperation owner, PartnerValidator validator) {
		this.validator = validator;
	}

	/**
	 * Declares InterruptedException so a scan can end when its thread is interrupted.
	 */
	protected abstract PartnerValidatorScanResult scanPage() throws IOException, InterruptedException;
}
