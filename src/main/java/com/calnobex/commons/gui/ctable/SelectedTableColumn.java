/*
 * Shows and edits each row's tick by reading and writing the selection set of the table's
 * SelectableTableModel, which it fetches from the table on every call.
 */
package com.calnobex.commons.gui.ctable;

/** The tick box column of a table whose model is a SelectableTableModel. */
public class SelectedTableColumn<R> extends CustomizableTableColumn<R, Boolean> {
	private final CustomizableTable<R> table;

	public SelectedTableColumn(CustomizableTable<R> table) {
		// Not hideable and with no title.
		super(false, null);
		this.table = table;
		// Saved views name this column by this identifier.
		setIdentifier("selected");
		setPreferredWidth(30);
	}

	private SelectableTableModel<R> getModel() {
		// The cast fails on first use if the table's model is not a SelectableTableModel.
		return (SelectableTableModel<R>) table.getCustomizibleTableModel();
	}

	@Override
	public Class<?> getColumnClass() {
		return Boolean.class;
	}

	@Override
	public Boolean getValueAt(R record) {
		return getModel().isSelected(record);
	}

	@Override
	public boolean isCellEditable(R record) {
		return true;
	}

	@Override
	public void setValueAt(Boolean value, R record) {
		// A null value counts as unticked.
		getModel().setSelected(record, Boolean.TRUE.equals(value));
	}
}
