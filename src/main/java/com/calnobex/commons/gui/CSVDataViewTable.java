package com.calnobex.commons.gui;

import com.calnobex.commons.util.CommonsStringKey;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Rows read from a CSV file. The header value of each column is the field column it is imported into (null: not
 * imported); a click on the header chooses it among the available ones.
 */
public class CSVDataViewTable extends JTable {
	/**
	 * The single null entry offers only "not imported" until columns are set.
	 */
	private FieldTableColumn<?, ?>[] availableColumns = {null};

	public CSVDataViewTable() {
		// Reordering is off so view and model column indices match, which setData and the click
		// handler rely on.
		getTableHeader().setReorderingAllowed(false);
		TableCellRenderer renderer = getTableHeader().getDefaultRenderer();
		// Header values are field columns or null, so the renderer shows their names rather than
		// toString.
		getTableHeader().setDefaultRenderer((table, value, selected, focused, row, column) ->
				renderer.getTableCellRendererComponent(table, name(value), selected, focused, row, column));
		getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The result is -1 when the click is outside every column.
				int index = getTableHeader().columnAtPoint(e.getPoint());
				if (index >= 0) {
					JPopupMenu menu = new JPopupMenu();
					for (FieldTableColumn<?, ?> column : availableColumns) {
						JMenuItem item = menu.add(name(column));
						item.addActionListener(a -> {
							// The clicked index is captured, so the item sets the header of the
							// column that was clicked.
							getColumnModel().getColumn(index).setHeaderValue(column);
							getTableHeader().repaint();
						});
					}
					menu.show(getTableHeader(), e.getX(), e.getY());
				}
			}
		});
	}

	private static String name(Object column) {
		return column instanceof FieldTableColumn ? ((FieldTableColumn<?, ?>) column).getFullColumnName()
				: CommonsStringKey.getCommonsStringKey("csv.notImported").getString();
	}

	public void setAvailableColumns(FieldTableColumn<?, ?>[] columns) {
		availableColumns = columns;
	}

	/** Shows the rows; the columns that stay keep the fields chosen for them. */
	public void setData(List<String[]> rows) {
		// The chosen fields are read by position before setModel replaces the columns.
		Object[] chosen = new Object[getColumnCount()];
		for (int i = 0; i < chosen.length; i++) {
			chosen[i] = getColumnModel().getColumn(i).getHeaderValue();
		}
		int width = 0;
		for (String[] row : rows) {
			width = Math.max(width, row.length);
		}
		// The width is that of the longest row, and shorter rows leave null cells. For example,
		// rows of 3 and 5 fields give 5 columns; no rows give none.
		setModel(new DefaultTableModel(rows.toArray(new Object[0][]), new Object[width]) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		for (int i = 0; i < width; i++) {
			// Columns beyond the old count start as not imported.
			getColumnModel().getColumn(i).setHeaderValue(i < chosen.length ? chosen[i] : null);
		}
	}
}
