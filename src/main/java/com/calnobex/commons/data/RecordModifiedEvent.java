/*
 * Built by RecordBean.set only when a stored value actually changed, with the record, the field
 * object and the values before and after; IndexRecordList forwards it to table listeners.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;

public class RecordModifiedEvent {
	private final RecordBean record;
	private final Field<?, ?> field;
	private final Object oldValue;
	private final Object value;

	public RecordModifiedEvent(RecordBean record, Field<?, ?> field, Object oldValue, Object value) {
		this.record = record;
		this.field = field;
		this.oldValue = oldValue;
		this.value = value;
	}

	public RecordBean getRecord() {
		return record;
	}

	public Field<?, ?> getField() {
		return field;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getValue() {
		return value;
	}
}
