/*
 * Passes null and an empty string to PartnerColumnBase and names the partner's description as the
 * field it works on.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

/** Holds when the partner has no description. */
public class DescriptionConditionTag extends PartnerColumnBase {
	public DescriptionConditionTag() {
		super(null, "");
	}

	@Override
	protected Field getNameField() {
		return Partner.PROPERTY_KEY_DESCRIPTION;
	}
}
