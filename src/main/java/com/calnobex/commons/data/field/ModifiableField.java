/*
 * A stored field of any value type; the public constructor gives it a null default, and subclasses
 * pass their own default.
 */
package com.calnobex.commons.data.field;

public class ModifiableField<R, T> extends RecordBeanField<R, T> {
	public ModifiableField(String key, Class<R> ownerClass, Class<T> valueClass) {
		this(key, ownerClass, (T) null);
	}

	protected ModifiableField(String key, Class<R> ownerClass, T defaultValue) {
		super(key, ownerClass, defaultValue);
	}
}
