package com.calnobex.commons.data.field;

/**
 * A property of records of type R with values of type T. Fields are told apart by identity, never by key.
 */
public abstract class Field<R, T> {
	private final String key;

	/**
	 * The key is for display and composite keys; two fields with the same key stay distinct.
	 */
	protected Field(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public abstract T getObject(R record);

	public abstract void setObject(R record, T value);
}
