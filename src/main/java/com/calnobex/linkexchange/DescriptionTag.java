/*
 * Only hands the description key to PartnerFieldTag; all behavior is inherited.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Partner;

/** The partner's description. */
public class DescriptionTag extends PartnerFieldTag {
	public DescriptionTag() {
		super(Partner.PROPERTY_KEY_DESCRIPTION);
	}
}
