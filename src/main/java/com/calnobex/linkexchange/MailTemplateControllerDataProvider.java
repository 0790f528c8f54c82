/*
 * Places the child container into the mail template panel of the owning page's view, not into the
 * parent it is given, then has that view refresh its states.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;

import java.awt.Container;

/** Lays the mail template chooser into the partner action page. */
class MailTemplateControllerDataProvider extends LayoutWorker {
	final PartnerActionWizardPanelController owner;

	MailTemplateControllerDataProvider(PartnerActionWizardPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void add(Container parent, Container child) {
		PartnerActionWizardPanelController.accessView(owner).getMailTemplatePanel().add(child);
		PartnerActionWizardPanelController.accessView(owner).updateStates();
	}
}
