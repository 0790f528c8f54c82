package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/** The page of the partner wizard; the partner's panel is laid into it. */
public class PartnerWizardPanelView extends LocalizedPanel {
	public PartnerWizardPanelView() {
		setLayout(new BorderLayout());
	}

	/** The first text field of the page. */
	public JComponent getFocusComponent() {
		return firstTextField(this);
	}

	/**
	 * Searches depth first in component order; the first text component found wins over any later
	 * sibling, and null means the page has none.
	 */
	private static JComponent firstTextField(Container container) {
		for (Component component : container.getComponents()) {
			JComponent field = component instanceof JTextComponent ? (JComponent) component
					: component instanceof Container ? firstTextField((Container) component) : null;
			if (field != null) {
				return field;
			}
		}
		return null;
	}
}
