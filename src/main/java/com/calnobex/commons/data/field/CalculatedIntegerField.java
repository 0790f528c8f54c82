/*
 * Base for fields whose Integer value is computed from the record.
 */
package com.calnobex.commons.data.field;

public abstract class CalculatedIntegerField<R> extends CalculatedField<R, Integer> {
	protected CalculatedIntegerField(String key) {
		super(key);
	}
}
