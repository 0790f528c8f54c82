package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

/** The address of the partner's banner. */
public class ExtraLinkTag extends PartnerFieldTag {
	public ExtraLinkTag() {
		// Writes the banner field, the same one ExtraLinkConditionTag tests.
		super(Partner.PROPERTY_KEY_BANNER);
	}
}
