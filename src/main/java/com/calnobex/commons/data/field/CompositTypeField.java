package com.calnobex.commons.data.field;

/**
 * The field of a value that is itself reached through a field: inner of outer of the record.
 */
public class CompositTypeField<R, M, T> extends Field<R, T> implements TypifiedField<T> {
	private final Field<R, M> outer;
	private final Field<M, T> inner;

	public CompositTypeField(Field<R, M> outer, Field<M, T> inner) {
		// The key joins both keys with a dot; for example, outer "a" and inner "b" give "a.b".
		super(outer.getKey() + '.' + inner.getKey());
		this.outer = outer;
		this.inner = inner;
	}

	@Override
	public T getObject(R record) {
		M middle = outer.getObject(record);
		// A missing middle value reads as null.
		return middle == null ? null : inner.getObject(middle);
	}

	@Override
	public void setObject(R record, T value) {
		M middle = outer.getObject(record);
		// With no middle value, the write is dropped without an error.
		if (middle != null) {
			inner.setObject(middle, value);
		}
	}

	@Override
	public Field getThisField() {
		return this;
	}
}
