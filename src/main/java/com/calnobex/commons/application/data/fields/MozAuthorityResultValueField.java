/*
 * A modifiable field of the owner record type whose values are authority results, under the given
 * key.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.factors.data.IMozAuthorityResult;

public class MozAuthorityResultValueField<R> extends ModifiableField<R, IMozAuthorityResult> {
	public MozAuthorityResultValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, IMozAuthorityResult.class);
	}
}
