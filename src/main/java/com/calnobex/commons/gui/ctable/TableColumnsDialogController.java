/*
 * Lists a table's columns with a show tick box, lets the user move rows up and down, and on OK
 * applies the ticked rows, in their order, to the table as a view. The columns list and the rows
 * model are kept parallel, so row i describes columns.get(i) and every move changes both.
 * setCustomizableTable has to be called before the dialog is used, since the editability check and
 * ok read what it fills.
 */
package com.calnobex.commons.gui.ctable;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** Lets the user choose which columns of a customizable table show, and in which order. */
public class TableColumnsDialogController extends OkCancelDialogController {
	/**
	 * The table whose columns are being chosen, set by setCustomizableTable.
	 */
	private CustomizableTable<?> table;
	/**
	 * Parallel to rows: same length and same order.
	 */
	private final List<CustomizableTableColumn<?, ?>> columns = new ArrayList<>();
	/**
	 * Column 0 holds the show tick, column 1 the column title.
	 */
	private final DefaultTableModel rows = new DefaultTableModel(new Object[] {
			CommonsStringKey.getCommonsStringKey("columns.show").getString(), CommonsStringKey.getCommonsStringKey("columns.column").getString()}, 0) {
		@Override
		public Class<?> getColumnClass(int column) {
			// Declaring Boolean makes JTable render and edit the first column as a check box.
			return column == 0 ? Boolean.class : String.class;
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			// Only the tick of a hideable column can change, so the others keep the state they
			// were listed with.
			return column == 0 && columns.get(row).isHideable();
		}
	};
	private final JTable rowsTable = new JTable(rows);

	public TableColumnsDialogController() {
		super(CommonsStringKey.getCommonsStringKey("columns.title"));
	}

	@Override
	protected void initController() {
		JButton upButton = new JButton(CommonsStringKey.getCommonsStringKey("columns.up").getString());
		JButton downButton = new JButton(CommonsStringKey.getCommonsStringKey("columns.down").getString());
		upButton.addActionListener(e -> move(-1));
		downButton.addActionListener(e -> move(1));
		// One column of buttons with 5 pixels between them.
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
		buttons.add(upButton);
		buttons.add(downButton);
		JPanel east = new JPanel(new BorderLayout());
		// Placing the buttons at NORTH keeps them at the top at their preferred height rather than
		// stretched.
		east.add(buttons, BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(rowsTable);
		scrollPane.setPreferredSize(new Dimension(300, 300));
		rowsTable.getColumnModel().getColumn(0).setMaxWidth(60);
		getContentPanel().add(scrollPane);
		getContentPanel().add(east, BorderLayout.EAST);
	}

	/** The shown columns come first in their order, then the hidden ones. */
	public void setCustomizableTable(CustomizableTable<?> table) {
		this.table = table;
		// Starts from every column; each shown one is removed below, so what remains are the
		// hidden ones in model order.
		List<CustomizableTableColumn<?, ?>> hidden = new ArrayList<>(table.getAllColumns());
		for (int i = 0; i < table.getColumnCount(); i++) {
			CustomizableTableColumn<?, ?> column = (CustomizableTableColumn<?, ?>) table.getColumnModel().getColumn(i);
			hidden.remove(column);
			add(column, true);
		}
		for (CustomizableTableColumn<?, ?> column : hidden) {
			add(column, false);
		}
	}

	private void add(CustomizableTableColumn<?, ?> column, boolean shown) {
		columns.add(column);
		rows.addRow(new Object[] {shown, column.getTitle()});
	}

	private void move(int offset) {
		int row = rowsTable.getSelectedRow();
		// Moves only when a row is selected and the target stays in range; the top row with -1
		// does nothing.
		if (row >= 0 && row + offset >= 0 && row + offset < columns.size()) {
			rows.moveRow(row, row, row + offset);
			// Moving the column entry too keeps it parallel to the row just moved.
			columns.add(row + offset, columns.remove(row));
			// Reselecting the moved row lets repeated clicks keep moving the same column.
			rowsTable.setRowSelectionInterval(row + offset, row + offset);
		}
	}

	@Override
	protected void ok() {
		// Stops an open edit so the tick just clicked is stored before the rows are read.
		if (rowsTable.isEditing()) {
			rowsTable.getCellEditor().stopCellEditing();
		}
		// The settings carry only columns, so no identifier or description is given.
		TableViewSettings settings = new TableViewSettings(null, null, false);
		for (int i = 0; i < columns.size(); i++) {
			if (Boolean.TRUE.equals(rows.getValueAt(i, 0))) {
				settings.addColumnProperty(String.valueOf(columns.get(i).getIdentifier()), columns.get(i).getWidth());
			}
		}
		// The view is applied before super.ok runs.
		table.applyView(settings);
		super.ok();
	}
}
