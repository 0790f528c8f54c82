/*
 * A table cell renderer that lets the default renderer set the text and colours, then draws the
 * text blue and underlined.
 */
package com.calnobex.linkexchange;

import java.awt.Color;
import java.awt.Component;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Renders a cell as a link: blue and underlined. */
class ClickableCellRenderer extends DefaultTableCellRenderer {
	ClickableCellRenderer(EmptyMarker access) {
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column) {
		super.getTableCellRendererComponent(table, value, selected, focus, row, column);
		// Blue is set even for selected cells, over the selection foreground.
		setForeground(Color.BLUE);
		setFont(getFont().deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
		return this;
	}
}
