/*
 * On each action, turns the selection off for every row of the owning panel's partners table with
 * one setAllSelected(false) call.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class DeselectAllListener extends ErrorProofActionListener {
	final SelectPartnersPanelController owner;

	DeselectAllListener(SelectPartnersPanelController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		SelectPartnersPanelController.getView(owner).getPartnersTable().setAllSelected(false);
	}
}
