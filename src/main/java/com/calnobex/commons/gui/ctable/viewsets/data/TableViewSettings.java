package com.calnobex.commons.gui.ctable.viewsets.data;

import java.io.Serializable;

/** A view of a customizable table: the columns shown, their order and widths. */
public class TableViewSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String identifier;
	private final String description;
	/**
	 * One list for the view's whole life; getColumnProperties hands out this same list.
	 */
	private final ColumnsProperties columnProperties = new ColumnsProperties();

	/** predefined: the view is the program's own, not one the user made. */
	public TableViewSettings(String identifier, String description, boolean predefined) {
		this.identifier = identifier;
		this.description = description;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getDescription() {
		return description;
	}

	public ColumnsProperties getColumnProperties() {
		return columnProperties;
	}

	public void addColumnProperty(String columnIdentifier, int width) {
		// Appends, so the order of calls is the column order; an identifier added twice is kept
		// twice.
		columnProperties.getList().add(new ColumnsProperty(columnIdentifier, width));
	}
}
