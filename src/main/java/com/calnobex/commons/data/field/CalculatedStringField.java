/*
 * Base for fields whose String value is computed from the record.
 */
package com.calnobex.commons.data.field;

public abstract class CalculatedStringField<R> extends CalculatedField<R, String> {
	protected CalculatedStringField(String key) {
		super(key);
	}
}
