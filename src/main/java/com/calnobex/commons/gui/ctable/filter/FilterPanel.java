package com.calnobex.commons.gui.ctable.filter;

import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A text field that filters a customizable table as the user types, and a button that clears it. */
public class FilterPanel extends JPanel {
	private final JTextField filterField = new JTextField();
	private final JButton clearButton = new JButton(CommonsStringKey.getCommonsStringKey("filter.clear").getString());

	public FilterPanel(CustomizableTable<?> table) {
		// Gaps of 5 pixels part label, field and button; the field sits in the centre and takes
		// the rest of the width.
		super(new BorderLayout(5, 0));
		setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		// Every insert or removal passes the whole text, so the table always filters by what the
		// field shows.
		filterField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				table.setFilterText(filterField.getText());
			}

			public void removeUpdate(DocumentEvent e) {
				table.setFilterText(filterField.getText());
			}

			// Only attribute changes arrive here, and they leave the text as it is, so the filter
			// stays.
			public void changedUpdate(DocumentEvent e) {
			}
		});
		add(new LocalizedLabel(CommonsStringKey.getCommonsStringKey("filter.label")), BorderLayout.WEST);
		add(filterField);
		add(clearButton, BorderLayout.EAST);
	}

	/** The button that switches the filter off. */
	public JButton getClearButton() {
		return clearButton;
	}

	public JTextField getFilterField() {
		return filterField;
	}

	/** Switching the filter off clears its text, so that every row shows. */
	public void setFilterEnabled(boolean enabled) {
		if (!enabled) {
			// This fires removeUpdate, which clears the table's filter; enabling leaves the text
			// as it is.
			filterField.setText("");
		}
	}
}
