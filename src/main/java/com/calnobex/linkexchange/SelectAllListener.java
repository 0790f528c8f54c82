/*
 * Ticks every row of the partners table in the owner's view by calling setAllSelected(true); the
 * action event itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class SelectAllListener extends ErrorProofActionListener {
	final SelectPartnersPanelController owner;

	SelectAllListener(SelectPartnersPanelController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		SelectPartnersPanelController.getView(owner).getPartnersTable().setAllSelected(true);
	}
}
