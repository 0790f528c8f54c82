package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.linkexchange.data.Partner;

import java.util.List;

/** Acts on partners the user picks: first the partners, then what to do with them. */
public class PartnerActionWizardDialogController extends WizardDialogController {
	public PartnerActionWizardDialogController() {
		// The wizard opens on the partner selection panel.
		super(SelectPartnersPanelController.class, new LinkExchangeTexts("action.title"));
	}

	/** The partners picked on the first page. */
	public List<Partner> getPartners() {
		// Read from the selection panel each time it is called.
		return getPanelController(SelectPartnersPanelController.class).getPartners();
	}
}
