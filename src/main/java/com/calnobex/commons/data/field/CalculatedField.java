package com.calnobex.commons.data.field;

/**
 * A field whose value is worked out from the record rather than stored.
 */
public abstract class CalculatedField<R, T> extends Field<R, T> {
	protected CalculatedField(String key) {
		super(key);
	}

	@Override
	public void setObject(R record, T value) {
		// Values are derived, so writes are refused. CalculatedModifiableField overrides this.
		throw new UnsupportedOperationException();
	}
}
