/*
 * Scrolls the partners table toward the selected row by asking to show a rectangle that starts at
 * the row's first cell and has the size of the visible area, which aligns that row with the top
 * where the table allows.
 */
package com.calnobex.linkexchange;

import java.awt.Rectangle;

class SelectedRowScroller implements Runnable {
	final PartnersTable table;

	SelectedRowScroller(PartnersTable table) {
		this.table = table;
	}

	public void run() {
		Rectangle visibleRect = this.table.getVisibleRect();
		Rectangle cellRect = this.table.getCellRect(this.table.getSelectedRow(), 0, true);
		this.table.scrollRectToVisible(new Rectangle(cellRect.getLocation(), visibleRect.getSize()));
	}
}
