/*
 * Holds every argument of one cell-render request so the call can run later through getObject,
 * which hands them to LinkExchangeTableCellRenderer.getDefaultRendererComponent.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ObjectGetter;

import javax.swing.JTable;

/** The default rendering of a cell, made through ErrorProofUtil. */
class SafeTableCellRendererCall extends ObjectGetter {
	private final LinkExchangeTableCellRenderer renderer;
	private final Object value;
	private final JTable table;
	private final boolean isSelected;
	private final boolean hasFocus;
	private final int row;
	private final int column;

	SafeTableCellRendererCall(LinkExchangeTableCellRenderer renderer, Object value, JTable table, boolean isSelected, boolean hasFocus, int row, int column) {
		this.renderer = renderer;
		this.value = value;
		this.table = table;
		this.isSelected = isSelected;
		this.hasFocus = hasFocus;
		this.row = row;
		this.column = column;
	}

	@Override
	protected Object getObject() {
		// The static call takes the table before the value, the reverse of this constructor's
		// order, so the two must not be swapped when editing either signature.
		return LinkExchangeTableCellRenderer.getDefaultRendererComponent(renderer, table, value, isSelected, hasFocus, row, column);
	}
}
