/*
 * Keeps a combo box, a multi-line label and a button enabled exactly while the options panel's
 * enable check box is selected, re-reading that check box on every action event.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedMultiLineLabel;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

class EnableComponentsActionListener extends ErrorProofActionListener {
	final JComboBox box;
	final LocalizedMultiLineLabel label;
	final LocalizedButton button;
	final LinkOptionsPanel owner;


	EnableComponentsActionListener(LinkOptionsPanel owner, JComboBox box, LocalizedMultiLineLabel label, LocalizedButton button) {
		this.owner = owner;
		this.box = box;
		this.label = label;
		this.button = button;
	}

	/**
	 * Nothing is cached between events, so firing this listener at any time brings all three
	 * components back in line with the check box.
	 */
	public void actionPerformedProofed(ActionEvent actionEvent) {
		this.box.setEnabled(LinkOptionsPanel.getEnableCheckBox(owner).isSelected());
		this.label.setReallyEnabled(LinkOptionsPanel.getEnableCheckBox(owner).isSelected());
		this.button.setEnabled(LinkOptionsPanel.getEnableCheckBox(owner).isSelected());
	}
}
