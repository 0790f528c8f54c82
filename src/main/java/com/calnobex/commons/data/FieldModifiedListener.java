package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;

/**
 * Listens to the modification of the given fields only; fields are matched by identity.
 */
public abstract class FieldModifiedListener implements RecordModifiedListener {
	private final Field<?, ?>[] fields;

	public FieldModifiedListener(Field<?, ?>... fields) {
		this.fields = fields;
	}

	@Override
	public final void recordModified(RecordModifiedEvent event) {
		for (Field<?, ?> field : fields) {
			// Matched by reference, so a different field object with the same key is ignored.
			if (field == event.getField()) {
				fieldModified(event);
				// Returning here keeps a field listed twice from firing twice.
				return;
			}
		}
	}

	protected abstract void fieldModified(RecordModifiedEvent event);
}
