/*
 * Ignores the parent it is given, puts the child into the status panel of the owner's view, and
 * then calls updateStates on that view.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;

import java.awt.Container;

/** Lays the status chooser into the partner action page. */
class StatusControllerDataProvider extends LayoutWorker {
	final PartnerActionWizardPanelController owner;

	StatusControllerDataProvider(PartnerActionWizardPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void add(Container parent, Container child) {
		PartnerActionWizardPanelController.accessView(owner).getStatusPanel().add(child);
		PartnerActionWizardPanelController.accessView(owner).updateStates();
	}
}
