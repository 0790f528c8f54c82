/*
 * A partner field tag bound to the partner's name property key.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

/** The partner's name. */
public class AlternateUrlTag extends PartnerFieldTag {
	public AlternateUrlTag() {
		super(Partner.PROPERTY_KEY_NAME);
	}
}
