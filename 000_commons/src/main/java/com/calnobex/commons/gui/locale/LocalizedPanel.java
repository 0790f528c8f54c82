package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.util.StringKey;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class LocalizedPanel extends JPanel {
	/** Adds a row of a form: the label, then the component across the rest of the row. */
	public void addRow(StringKey labelKey, Component component) {
		if (!(getLayout() instanceof GridBagLayout)) {
			setLayout(new GridBagLayout());
		}
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = getComponentCount() / 2;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 3, 3, 8);
		add(new LocalizedLabel(labelKey), constraints);
		constraints.gridx = 1;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(component, constraints);
	}

	/** A button with square-ish margins. */
	public static LocalizedButton createRectButton(ButtonStringKeySet keys) {
		LocalizedButton button = new LocalizedButton(keys.getText());
		button.setMargin(new Insets(2, 6, 2, 6));
		return button;
	}

	public static LocalizedButton createRectButton(StringKey key) {
		return createRectButton(key::getString);
	}
}
