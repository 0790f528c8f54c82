/*
 * A stored String field of records of type R, defaulting to null.
 */
package com.calnobex.commons.data.field;

public class StringValueField<R> extends ModifiableField<R, String> {
	public StringValueField(String key, Class<R> ownerClass) {
		super(key, ownerClass, (String) null);
	}
}
