/*
 * Implemented by fields that hand themselves back as a raw Field.
 */
package com.calnobex.commons.data.field;

public interface TypifiedField<T> {
	Field getThisField();
}
