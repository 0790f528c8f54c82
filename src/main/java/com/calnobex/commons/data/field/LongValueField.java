/*
 * A stored Long field of records of type R; its default is 0L unless another default is given.
 */
package com.calnobex.commons.data.field;

public class LongValueField<R> extends ModifiableField<R, Long> {
	public LongValueField(String key, Class<R> ownerClass) {
		this(key, ownerClass, 0L);
	}

	public LongValueField(String key, Class<R> ownerClass, Long defaultValue) {
		super(key, ownerClass, defaultValue);
	}
}
