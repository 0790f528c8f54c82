/*
 * A stored Boolean field of records of type R; its default is false unless another default is
 * given.
 */
package com.calnobex.commons.data.field;

public class BooleanValueField<R> extends ModifiableField<R, Boolean> {
	public BooleanValueField(String key, Class<R> ownerClass) {
		this(key, ownerClass, Boolean.FALSE);
	}

	public BooleanValueField(String key, Class<R> ownerClass, Boolean defaultValue) {
		super(key, ownerClass, defaultValue);
	}
}
