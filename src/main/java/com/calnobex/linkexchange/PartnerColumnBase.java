/*
 * Base for condition tags that find the enclosing partner provider when initialised and test one
 * field of its partner.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.dynatags.IfTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.PartnerProvider;

/**
 * Holds when the current partner's value of the field is empty.
 */
public abstract class PartnerColumnBase extends IfTag {
	private PartnerProvider partnerProvider;

	protected PartnerColumnBase(StringKey description, String name) {
		super(description, name);
	}

	protected abstract Field getNameField();

	@Override
	protected void initTag() throws ParentNotFoundException {
		partnerProvider = getTemplateOrThrowParentNotFound(PartnerProvider.class);
	}

	@Override
	protected boolean isTrue() {
		Object value = getNameField().getObject(partnerProvider.getPartner());
		// Empty means null or an empty toString: a value of 0 gives "0" and so is not empty.
		return value == null || value.toString().isEmpty();
	}
}
