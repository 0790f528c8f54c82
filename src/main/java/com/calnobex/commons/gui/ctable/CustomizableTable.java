package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.gui.ctable.viewsets.data.ColumnsProperty;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A table of records whose columns the user chooses, orders and sizes (a view), sorts by a click on a header and
 * filters by text.
 */
public class CustomizableTable<R> extends JTable {
	private final CustomizibleTableModel<R> model;
	private RowFilter<TableModel, Integer> filter;

	public CustomizableTable(CustomizibleTableModel<R> model) {
		super(model);
		this.model = model;
		// The view's columns come only from addColumn and applyView, never rebuilt from the model.
		setAutoCreateColumnsFromModel(false);
		setFillsViewportHeight(true);
	}

	public CustomizibleTableModel<R> getCustomizibleTableModel() {
		return model;
	}

	/** Adds a column to the model and shows it. */
	public void addColumn(CustomizableTableColumn<R, ?> column) {
		// The model goes first because it sets the model index the view column needs.
		model.addColumn(column);
		super.addColumn(column);
		// A new sorter covers the new model column, and the current filter carries over.
		TableRowSorter<TableModel> sorter = new TableRowSorter<>(model);
		sorter.setRowFilter(filter);
		setRowSorter(sorter);
	}

	/** All the columns, shown or not, in the model's order. */
	public List<CustomizableTableColumn<R, ?>> getAllColumns() {
		List<CustomizableTableColumn<R, ?>> columns = new ArrayList<>();
		for (int i = 0; i < model.getColumnCount(); i++) {
			columns.add(model.getColumn(i));
		}
		return columns;
	}

	/** Shows the view's columns in its order and widths; columns it does not name are hidden. */
	public void applyView(TableViewSettings settings) {
		TableColumnModel columnModel = getColumnModel();
		// Every column is removed first, so only the view's columns come back, in its order.
		while (columnModel.getColumnCount() > 0) {
			columnModel.removeColumn(columnModel.getColumn(0));
		}
		for (ColumnsProperty property : settings.getColumnProperties().getList()) {
			for (CustomizableTableColumn<R, ?> column : getAllColumns()) {
				// Identifiers are compared as text, as views store them; properties naming no
				// column are skipped.
				if (Objects.equals(String.valueOf(column.getIdentifier()), property.getColumnIdentifier())) {
					// Both the preferred and the current width are set, so the saved width holds
					// when the table lays out.
					column.setPreferredWidth(property.getWidth());
					column.setWidth(property.getWidth());
					columnModel.addColumn(column);
				}
			}
		}
	}

	/** The view the table shows now. */
	public TableViewSettings getView(String identifier, String description) {
		TableViewSettings settings = new TableViewSettings(identifier, description, false);
		// Only the shown columns are saved, in view order and at their current widths.
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumn column = getColumnModel().getColumn(i);
			settings.addColumnProperty(String.valueOf(column.getIdentifier()), column.getWidth());
		}
		return settings;
	}

	/** The records of the selected rows, in the order shown. */
	public List<R> getSelectedRecords() {
		List<R> records = new ArrayList<>();
		for (int row : getSelectedRows()) {
			// Selected rows are view indices, so they are converted through the sorter to reach
			// the record.
			records.add(model.getRecord(convertRowIndexToModel(row)));
		}
		return records;
	}

	/** Shows only the rows where a shown column's text holds the given text, ignoring case; all for empty text. */
	public void setFilterText(String text) {
		// The text is trimmed and lower-cased once, so blank text removes the filter.
		String part = text == null ? "" : text.trim().toLowerCase();
		filter = part.isEmpty() ? null : new RowFilter<TableModel, Integer>() {
			@Override
			public boolean include(Entry<? extends TableModel, ? extends Integer> entry) {
				for (int i = 0; i < getColumnCount(); i++) {
					// Only shown columns are searched, each mapped to its model index, so hidden
					// columns never match.
					Object value = entry.getValue(convertColumnIndexToModel(i));
					// Booleans are skipped so that typing "true" does not match tick boxes.
					if (value != null && !(value instanceof Boolean) && value.toString().toLowerCase().contains(part)) {
						return true;
					}
				}
				return false;
			}
		};
		((TableRowSorter<?>) getRowSorter()).setRowFilter(filter);
	}
}
