package com.calnobex.commons.gui.ctable;

/** A customizable table whose cells can be set through their columns. */
public class RowHighlightedCustomizableTable<R> extends CustomizableTable<R> {
	public RowHighlightedCustomizableTable(CustomizibleTableModel<R> model) {
		super(model);
	}

	/** Sets the value of the column in the row (of the view). */
	public <V> void setValueAt(CustomizableTableColumn<R, V> column, V value, int row) {
		// The row is a view index, converted so sorting and filtering still reach the right
		// record.
		int modelRow = convertRowIndexToModel(row);
		column.setValueAt(value, getCustomizibleTableModel().getRecord(modelRow));
		getCustomizibleTableModel().fireTableRowsUpdated(modelRow, modelRow);
	}
}
