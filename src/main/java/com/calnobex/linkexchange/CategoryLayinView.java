/*
 * Shows a read-only field for the chosen category with a choose button to its right, 5 pixels
 * apart, and hands both out through getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.views.LayinView;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JTextField;

/** The chosen category and the button to choose another. */
public class CategoryLayinView extends LayinView {
	private final JTextField categoryField = new JTextField();
	private final JButton chooseButton = new JButton(LinkExchangeTexts.get("category.choose"));

	public CategoryLayinView() {
		setLayout(new BorderLayout(5, 0));
		// Read-only, so the category cannot be typed in.
		categoryField.setEditable(false);
		add(categoryField);
		add(chooseButton, BorderLayout.EAST);
	}

	public JTextField getCategoryField() {
		return categoryField;
	}

	public JButton getChooseButton() {
		return chooseButton;
	}
}
