/*
 * A panel with a main button in the center and a down-arrow button on its east edge. Only the
 * arrow opens the menu; callers add the main button's action through getButton.
 */
package com.calnobex.commons.gui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/** A button with an arrow beside it that opens a menu. */
public class DropdownButton extends JPanel {
	private final JButton button;
	private final JButton arrowButton = new BasicArrowButton(SwingConstants.SOUTH);

	public DropdownButton(String text, JPopupMenu menu) {
		super(new BorderLayout());
		button = new JButton(text);
		// The menu opens just below the panel's left edge.
		arrowButton.addActionListener(e -> menu.show(this, 0, getHeight()));
		add(button);
		add(arrowButton, BorderLayout.EAST);
	}

	public JButton getButton() {
		return button;
	}

	public JButton getArrowButton() {
		return arrowButton;
	}
}
