package com.calnobex.commons.gui;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.types.DateType;
import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.util.StringKey;

import java.util.Date;

/** A column showing a field of the row's record. */
public class FieldTableColumn<R, V> extends CustomizableTableColumn<R, V> {
	private final Field<R, V> field;
	private final Class<?> columnClass;

	public FieldTableColumn(String identifier, StringKey titleKey, Field<R, V> field, Class<?> columnClass) {
		// Field columns are always hideable.
		super(true, titleKey);
		this.field = field;
		this.columnClass = columnClass;
		// The identifier names the column in saved views.
		setIdentifier(identifier);
	}

	public Field<R, V> getField() {
		return field;
	}

	/** How the column's values are read from text (an import fills the field from it). */
	@SuppressWarnings("unchecked")
	public ElementalType<V> getType() {
		// Dates need DateType; every other class gets the generic type for that class. Each call
		// builds a new type object, and columnClass must match V for the cast to hold.
		return (ElementalType<V>) (columnClass == Date.class ? new DateType() : new ElementalType<V>(columnClass));
	}

	public String getFullColumnName() {
		return getTitle();
	}

	@Override
	public Class<?> getColumnClass() {
		return columnClass;
	}

	@Override
	public V getValueAt(R record) {
		return field.getObject(record);
	}
}
