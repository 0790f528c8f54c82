package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/** Where to move a category: the category's name and the categories it may go under. */
public class CategorySelectionPanel extends LocalizedPanel {
	private final JLabel categoryLabel = new JLabel();
	private final JComboBox<Object> categoryComboBox = new JComboBox<>();

	public CategorySelectionPanel() {
		addRow(new LinkExchangeTexts("category.moved"), categoryLabel);
		addRow(new LinkExchangeTexts("category.moveTo"), categoryComboBox);
	}

	public JComboBox<Object> getCategoryComboBox() {
		return categoryComboBox;
	}

	public void setCategoryName(String name) {
		categoryLabel.setText(name);
	}
}
