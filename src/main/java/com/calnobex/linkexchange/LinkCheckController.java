package com.calnobex.linkexchange;

import com.calnobex.linkexchange.validator.PartnerValidator;

/** Checks of pages for the link back, made with one validator (the project's site and the page reader). */
class LinkCheckController {
	private final PartnerValidator validator;

	/**
	 * Every check made through this controller uses this one validator.
	 */
	LinkCheckController(PartnerValidator validator) {
		this.validator = validator;
	}

	static PartnerValidator getValidator(LinkCheckController controller) {
		return controller.validator;
	}
}
