/*
 * A tag bound, through its base class, to the partner's domain property key.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

/** The partner's address. */
public class LinkUrlTag extends PartnerFieldTag {
	public LinkUrlTag() {
		super(Partner.PROPERTY_KEY_DOMAIN);
	}
}
