package com.calnobex.commons.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** A label shown as a link; a click on it calls clicked(). */
public class ClickableLabel extends JLabel {
	public ClickableLabel() {
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				clicked();
			}
		});
	}

	/**
	 * Does nothing here; subclasses override it to act on the click.
	 */
	protected void clicked() {
	}
}
