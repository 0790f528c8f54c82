package com.calnobex.commons.gui.ctable.viewsets.data;

import java.io.Serializable;

/** A shown column of a table view: which column, how wide. */
public class ColumnsProperty implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed once made; to change a width, replace the entry in the list.
	 */
	private final String columnIdentifier;
	private final int width;

	public ColumnsProperty(String columnIdentifier, int width) {
		this.columnIdentifier = columnIdentifier;
		this.width = width;
	}

	public String getColumnIdentifier() {
		return columnIdentifier;
	}

	public int getWidth() {
		return width;
	}
}
