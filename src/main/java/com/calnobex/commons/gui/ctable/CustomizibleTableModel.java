/*
 * Keeps a list of columns and a list of records, and answers each cell by asking the column at
 * that index to read the record at that row. A column's model index is its position when added,
 * and edits and data replacement fire the matching table events.
 */
package com.calnobex.commons.gui.ctable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/** Rows of records, columns that read them. */
public class CustomizibleTableModel<R> extends AbstractTableModel {
	private final List<CustomizableTableColumn<R, ?>> columns = new ArrayList<>();
	private final List<R> records = new ArrayList<>();

	public void addColumn(CustomizableTableColumn<R, ?> column) {
		// The model index equals the list position, which holds only while columns are appended
		// and never removed.
		column.setModelIndex(columns.size());
		columns.add(column);
	}

	public CustomizableTableColumn<R, ?> getColumn(int column) {
		return columns.get(column);
	}

	@Override
	public int getColumnCount() {
		return columns.size();
	}

	@Override
	public String getColumnName(int column) {
		return columns.get(column).getTitle();
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return columns.get(column).getColumnClass();
	}

	@Override
	public int getRowCount() {
		return records.size();
	}

	@Override
	public Object getValueAt(int row, int column) {
		// row and column are model indices; callers working on a sorted view convert them first.
		return columns.get(column).getValueAt(records.get(row));
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return columns.get(column).isCellEditable(records.get(row));
	}

	/**
	 * The raw cast passes the Object value to the column's typed setter, so the type is checked
	 * only inside the column.
	 */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setValueAt(Object value, int row, int column) {
		((CustomizableTableColumn) columns.get(column)).setValueAt(value, records.get(row));
		// Firing the row update makes the views and sorter repaint and re-sort the changed row.
		fireTableRowsUpdated(row, row);
	}

	/**
	 * Replaces every record with those the iterable yields, in its order, then fires a full data
	 * change so views rebuild.
	 */
	public void setData(Iterable<? extends R> data) {
		records.clear();
		for (R record : data) {
			records.add(record);
		}
		fireTableDataChanged();
	}

	public List<R> getRecords() {
		// A read-only view of the live list, so it reflects later calls to setData.
		return Collections.unmodifiableList(records);
	}

	public R getRecord(int row) {
		return records.get(row);
	}
}
