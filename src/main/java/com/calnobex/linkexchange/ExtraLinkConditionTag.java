package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

/** Holds when the partner has no banner. */
public class ExtraLinkConditionTag extends PartnerColumnBase {
	public ExtraLinkConditionTag() {
		super(null, "");
	}

	@Override
	protected Field getNameField() {
		// The condition tests the partner's banner field.
		return Partner.PROPERTY_KEY_BANNER;
	}
}
