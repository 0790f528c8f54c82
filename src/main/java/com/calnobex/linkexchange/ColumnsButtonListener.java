/*
 * Opens the partner selection panel's columns dialog on click, through the static
 * showColumnsDialog with the stored owner.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ColumnsButtonListener extends ErrorProofActionListener {
	final SelectPartnersPanelController owner;

	ColumnsButtonListener(SelectPartnersPanelController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		SelectPartnersPanelController.showColumnsDialog(owner);
	}
}
