package com.calnobex.commons.data.field;

import java.util.Collection;

/**
 * A field whose value is one of the values its type offers.
 */
public class EnumerateValueField extends TypeValueField {
	/**
	 * Keeps its value as text through the given type, like any TypeValueField.
	 */
	public EnumerateValueField(int keyInRow, String name, Class group, TypeValueField.Type type) {
		super(keyInRow, name, group, type);
	}

	public abstract static class EnumerateType extends TypeValueField.Type {
		public abstract Collection getAvailableValues();
	}
}
