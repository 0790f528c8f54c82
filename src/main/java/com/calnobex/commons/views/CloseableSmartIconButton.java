package com.calnobex.commons.views;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;

/** A close cross drawn as the icon of a component; a click on the component, passed to doClick(), closes. */
public class CloseableSmartIconButton implements Icon {
	private final ActionListener listener;
	/**
	 * setIconForTabbedPane() must be called before doClick(), since an ActionEvent needs a
	 * non-null source.
	 */
	private JComponent component;

	/** The owner and the key of a tool tip are not used here. */
	public CloseableSmartIconButton(Object owner, String toolTipKey, ActionListener listener) {
		this.listener = listener;
	}

	public void setIconForTabbedPane(JComponent component) {
		this.component = component;
	}

	public void doClick() {
		listener.actionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, null));
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(Color.DARK_GRAY);
		// The diagonals run from pixel 1 to 8, leaving a margin inside the 10 by 10 icon.
		g.drawLine(x + 1, y + 1, x + 8, y + 8);
		g.drawLine(x + 8, y + 1, x + 1, y + 8);
	}

	@Override
	public int getIconWidth() {
		return 10;
	}

	@Override
	public int getIconHeight() {
		return 10;
	}
}
