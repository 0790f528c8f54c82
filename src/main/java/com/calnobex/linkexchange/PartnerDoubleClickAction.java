package com.calnobex.linkexchange;

/** A double click on a partner of the selection page goes on to the next page. */
class PartnerDoubleClickAction implements Runnable {
	private final SelectPartnersWizardPanelController owner;

	PartnerDoubleClickAction(SelectPartnersWizardPanelController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// A double click acts like the wizard's next step for the current selection.
		owner.getWizardDialogController().next();
	}
}
