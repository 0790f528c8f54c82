/*
 * Each mouse move over a closeable tab's label sets the hand cursor on it; nothing here resets the
 * cursor.
 */
package com.calnobex.linkexchange;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class TabMouseMotionListener extends MouseMotionAdapter {
	final CloseableTabLabel label;

	TabMouseMotionListener(CloseableTabLabel label, Object unused) {
		this.label = label;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
}
