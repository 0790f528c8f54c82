/*
 * A computed field that each subclass must make writable by implementing setObject, instead of
 * inheriting the throwing one.
 */
package com.calnobex.commons.data.field;

public abstract class CalculatedModifiableField<R, T> extends CalculatedField<R, T> {
	protected CalculatedModifiableField(String key, Class<T> valueClass) {
		super(key);
	}

	@Override
	public abstract void setObject(R record, T value);
}
