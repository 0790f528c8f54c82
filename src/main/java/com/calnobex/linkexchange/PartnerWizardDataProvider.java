package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;

import java.awt.BorderLayout;
import java.awt.Container;

/** Lays the partner's panel into the page of the partner wizard. */
class PartnerWizardDataProvider extends LayoutWorker {
	final PartnerWizardPanelController owner;

	PartnerWizardDataProvider(PartnerWizardPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void add(Container parent, Container child) {
		// The parent is ignored; NORTH puts the partner's panel at the top at its preferred
		// height.
		owner.panelView.add(child, BorderLayout.NORTH);
	}
}
