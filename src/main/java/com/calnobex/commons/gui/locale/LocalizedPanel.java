/*
 * Builds two-column label/component forms on a GridBagLayout, enables nested localized panels
 * together and makes compact buttons.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.util.StringKey;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class LocalizedPanel extends JPanel {
	public static final Border EMPTY_PANEL_BORDER = BorderFactory.createEmptyBorder(5, 5, 5, 5);

	/** A small button with the text of the key. */
	public static LocalizedButton createRectButton(StringKey key) {
		LocalizedButton button = new LocalizedButton(key);
		// One pixel above and below, four at the sides.
		button.setMargin(new Insets(1, 4, 1, 4));
		return button;
	}

	public LocalizedPanel() {
	}

	public LocalizedPanel(LayoutManager layout) {
		super(layout);
	}

	/** Enables or disables the panel and everything in it. */
	public void setReallyEnabled(boolean enabled) {
		setEnabled(enabled);
		// Only LocalizedPanel children are walked into; other containers are disabled but their
		// own children are not.
		for (Component child : getComponents()) {
			if (child instanceof LocalizedPanel) {
				((LocalizedPanel) child).setReallyEnabled(enabled);
			} else {
				child.setEnabled(enabled);
			}
		}
	}

	/** Adds a row of a form: the label, then the component across the rest of the row. */
	public void addRow(StringKey labelKey, Component component) {
		if (!(getLayout() instanceof GridBagLayout)) {
			setLayout(new GridBagLayout());
		}
		GridBagConstraints constraints = new GridBagConstraints();
		// Each row adds two children: after two rows, four children give gridy 2; this holds only
		// if every child came through addRow.
		constraints.gridy = getComponentCount() / 2;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 3, 3, 8);
		add(new LocalizedLabel(labelKey), constraints);
		// The layout copies constraints on add, so changing them for the component leaves the
		// label's as set.
		constraints.gridx = 1;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(component, constraints);
	}

	public static LocalizedButton createRectButton(ButtonStringKeySet keys) {
		// The cast picks the StringKey overload; the key set's text then replaces whatever that
		// gave.
		LocalizedButton button = createRectButton((StringKey) null);
		button.setText(keys.getText());
		return button;
	}
}
