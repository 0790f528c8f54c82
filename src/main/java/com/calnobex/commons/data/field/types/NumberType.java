package com.calnobex.commons.data.field.types;

/** The type of fields holding numbers. */
public class NumberType {
	/**
	 * One shared instance; the class holds no state.
	 */
	public static final NumberType INSTANCE = new NumberType();
}
