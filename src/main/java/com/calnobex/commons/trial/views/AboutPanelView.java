package com.calnobex.commons.trial.views;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.CommonsStringKey;

import javax.swing.JLabel;

/** The About panel: whom the program is registered to; subclasses add their rows. */
public class AboutPanelView extends LocalizedPanel {
	/**
	 * Stays empty until the controller sets whom the program is registered to.
	 */
	private final JLabel registrationLabel = new JLabel();

	public AboutPanelView() {
		addRow(CommonsStringKey.getCommonsStringKey("about.registeredTo"), registrationLabel);
	}

	public JLabel getRegistrationLabel() {
		return registrationLabel;
	}
}
