package com.calnobex.commons.gui.wizard.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

/** A page of a wizard. */
public abstract class WizardPanelController extends PanelController {
	/** The page that follows this one; null on the last page. */
	public abstract Class<? extends WizardPanelController> getNextController();

	protected abstract WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet();

	public WizardDialogController getWizardDialogController() {
		return getProvider(WizardDialogController.class);
	}
}
