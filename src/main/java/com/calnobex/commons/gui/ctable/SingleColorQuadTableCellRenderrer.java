package com.calnobex.commons.gui.ctable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a cell's text after a square of the colour its subclass gives; the square keeps the given gaps to the text and to the cell's edges. */
public abstract class SingleColorQuadTableCellRenderrer extends DefaultTableCellRenderer {
	private final int gap;
	private final int margin;

	protected SingleColorQuadTableCellRenderrer(int gap, int margin) {
		this.gap = gap;
		this.margin = margin;
	}

	protected Object formatValue(Object value) {
		return value;
	}

	protected abstract Color getColor(Object value);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A null value shows empty, with no formatting and no square.
		super.getTableCellRendererComponent(table, value == null ? null : formatValue(value), isSelected, hasFocus, row, column);
		// A null colour from the subclass leaves out the square.
		Color color = value == null ? null : getColor(value);
		// The side is the row height less both margins and 2 px; for example, a 16 px row with a
		// margin of 2 gives a 10 px square.
		int size = table.getRowHeight(row) - 2 * margin - 2;
		setIconTextGap(gap);
		setIcon(color == null ? null : new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				g.setColor(color);
				// The square starts a margin in from the icon's left edge; the icon width includes
				// that margin, so the text gap begins after the square.
				g.fillRect(x + margin, y, size, size);
			}

			public int getIconWidth() {
				return size + margin;
			}

			public int getIconHeight() {
				return size;
			}
		});
		return this;
	}
}
