/*
 * Condition tag on the current partner whose tested field is the one a subclass returns from
 * getPlacedOnField, handed on through getNameField.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.Partner;

public abstract class PartnerColumn extends PartnerColumnBase {
	protected PartnerColumn(StringKey description, String name) {
		super(description, name);
	}

	protected abstract Field<Partner, ?> getPlacedOnField();

	@Override
	protected Field getNameField() {
		return getPlacedOnField();
	}
}
