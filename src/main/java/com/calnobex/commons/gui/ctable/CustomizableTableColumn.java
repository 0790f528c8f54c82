package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.util.StringKey;

import javax.swing.table.TableColumn;

/** A column of a customizable table: it reads its cell from the row's record. Its identifier names it in saved views. */
public abstract class CustomizableTableColumn<R, V> extends TableColumn {
	private final boolean hideable;

	/** hideable: the user may hide the column. */
	protected CustomizableTableColumn(boolean hideable, StringKey titleKey) {
		this.hideable = hideable;
		// A null key gives an empty header.
		setHeaderValue(titleKey == null ? "" : titleKey.getString());
	}

	public boolean isHideable() {
		return hideable;
	}

	public String getTitle() {
		// The header value as text; a null header value gives "null".
		return String.valueOf(getHeaderValue());
	}

	public abstract Class<?> getColumnClass();

	public abstract V getValueAt(R record);

	public boolean isCellEditable(R record) {
		return false;
	}

	/**
	 * Ignored by default; only columns that are editable override it.
	 */
	public void setValueAt(V value, R record) {
	}
}
