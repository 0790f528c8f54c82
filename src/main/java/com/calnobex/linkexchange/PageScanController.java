/*
 * A scan task whose page step validates the page its owning validation operation currently
 * reports, using the validator passed to the base task.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.validator.PartnerValidator;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.io.IOException;

class PageScanController extends ValidatorScanTask
{
	final PartnerValidationOperation owner;
	
	PageScanController(PartnerValidationOperation owner, PartnerValidator validator) {
		super(owner, validator);
		this.owner=owner;
	}

	@Override
	protected PartnerValidatorScanResult scanPage()
	    throws IOException, InterruptedException
	{
		// The page is asked from the owner each time a scan runs, not stored at construction.
		return validator.validatePage(PartnerValidationOperation.getPageToValidate(this.owner));
	}
}
