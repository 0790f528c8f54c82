package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A field whose values its type keeps in the record as text (the older field API: key in row, name, group).
 */
public class TypeValueField extends Field<RecordBean, Object> {
	private final StringValueField<RecordBean> text;
	private final Type type;

	public TypeValueField(int keyInRow, String name, Class group, Type type) {
		super(name);
		// The value is stored as text in a stored field with this field's name, owned by the group
		// class.
		this.text = new StringValueField<RecordBean>(name, group);
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	@Override
	public Object getObject(RecordBean record) {
		String value = record.get(text);
		try {
			// Null text reads as null without calling the type.
			return value == null ? null : type.deserialize(value);
		} catch (IOException e) {
			// Wrapped as unchecked because getObject cannot throw IOException.
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void setObject(RecordBean record, Object value) {
		try {
			// Null is stored as null, not serialized.
			record.set(text, value == null ? null : type.serialize(value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A kind of value: its class and its text form. */
	public abstract static class Type {
		public abstract Class getFieldClass();

		public abstract String serialize(Object value) throws IOException;

		public abstract Object deserialize(String value) throws IOException;
	}
}
