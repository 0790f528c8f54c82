/*
 * A modifiable field with an untyped Object value, on the given owner class, with a null key.
 */
package com.calnobex.linkexchange.data.fields;

import com.calnobex.commons.data.field.ModifiableField;

public class HistoryField<R> extends ModifiableField<R, Object> {
	public HistoryField(Class<R> ownerClass) {
		super(null, ownerClass, Object.class);
	}
}
