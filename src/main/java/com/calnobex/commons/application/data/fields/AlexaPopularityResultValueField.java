/*
 * A modifiable field of the owner record type whose values are popularity results, under the given
 * key.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.factors.data.AlexaPopularityResult;

public class AlexaPopularityResultValueField<R> extends ModifiableField<R, AlexaPopularityResult> {
	public AlexaPopularityResultValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, AlexaPopularityResult.class);
	}
}
