/*
 * A click anywhere on a closeable tab's label acts as a click on that label's close button.
 */
package com.calnobex.linkexchange;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TabMouseListener extends MouseAdapter {
	final CloseableTabLabel label;

	TabMouseListener(CloseableTabLabel label, Object unused) {
		this.label = label;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// doClick fires the button's own listeners, so closing takes the same path as pressing the
		// button.
		CloseableTabLabel.getCloseButton(label).doClick();
	}
}
