/*
 * Any action of the check box makes the owner's wizard page view update its states; the event
 * itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ProjectActionCheckBoxListener extends ErrorProofActionListener {
	final PartnerActionWizardPanelController owner;

	ProjectActionCheckBoxListener(PartnerActionWizardPanelController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		PartnerActionWizardPanelController.accessView(owner).updateStates();
	}
}
