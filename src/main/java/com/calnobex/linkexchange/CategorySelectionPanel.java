/*
 * Builds a two-row form with a label for the moved category's name and a combo box of target
 * categories, drawn by a CategoryListCellRenderer subclass.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Category;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JLabel;

/** Where to move a category: the category's name and the categories it may go under. */
public class CategorySelectionPanel extends LocalizedPanel {
	private final JLabel categoryLabel = new JLabel();
	private final JComboBox<Object> categoryComboBox = new JComboBox<>();

	public CategorySelectionPanel() {
		// The 30-character prototype fixes the combo box's width instead of sizing it to its
		// longest item.
		categoryComboBox.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
		categoryComboBox.setRenderer(new CategoryListCellRenderer(this) {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				// Only Category values reach the parent renderer, and other values are passed as
				// null; afterwards a String shows its own text and the category without a parent
				// shows the root label.
				Component component = super.getListCellRendererComponent(list, value instanceof Category ? value : null, index, selected, focus);
				if (value instanceof String) {
					setText((String) value);
				} else if (value instanceof Category && ((Category) value).getParentCategory() == null) {
					setText(LinkExchangeTexts.get("category.root"));
				}
				return component;
			}
		});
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
