/*
 * A table cell renderer that hands the cell under the mouse to the clickable renderer and every
 * other cell to the plain one.
 */
package com.calnobex.commons.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Renders a cell as clickable while the mouse is over it, else as plain. */
public class ApearingClickableTableCellRenderer implements TableCellRenderer {
	private final TableCellRenderer clickableRenderer;
	private final TableCellRenderer renderer;

	public ApearingClickableTableCellRenderer(TableCellRenderer clickableRenderer, TableCellRenderer renderer) {
		this.clickableRenderer = clickableRenderer;
		this.renderer = renderer;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
		// The first render on a table installs repaint listeners once, marked by a client property
		// keyed by this renderer. Moving within or leaving the table then repaints it, so the
		// hover look follows the pointer.
		if (table.getClientProperty(this) == null) {
			table.putClientProperty(this, Boolean.TRUE);
			MouseAdapter repaint = new MouseAdapter() {
				@Override
				public void mouseMoved(MouseEvent e) {
					table.repaint();
				}

				@Override
				public void mouseExited(MouseEvent e) {
					table.repaint();
				}
			};
			table.addMouseMotionListener(repaint);
			table.addMouseListener(repaint);
		}
		Point mouse = table.getMousePosition();
		// getMousePosition is null when the pointer is outside the table, so then no cell counts
		// as hovered.
		boolean over = mouse != null && table.rowAtPoint(mouse) == row && table.columnAtPoint(mouse) == column;
		return (over ? clickableRenderer : renderer).getTableCellRendererComponent(table, value, selected, focus, row, column);
	}
}
