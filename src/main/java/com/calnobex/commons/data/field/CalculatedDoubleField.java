/*
 * Base for fields whose Double value is computed from the record.
 */
package com.calnobex.commons.data.field;

public abstract class CalculatedDoubleField<R> extends CalculatedField<R, Double> {
	protected CalculatedDoubleField(String key) {
		super(key);
	}
}
