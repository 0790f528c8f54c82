/*
 * A stored Integer field of records of type R; its default is 0 unless another default is given.
 */
package com.calnobex.commons.data.field;

public class IntegerValueField<R> extends ModifiableField<R, Integer> {
	public IntegerValueField(String key, Class<R> ownerClass) {
		this(key, ownerClass, 0);
	}

	public IntegerValueField(String key, Class<R> ownerClass, Integer defaultValue) {
		super(key, ownerClass, defaultValue);
	}
}
