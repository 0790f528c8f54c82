package com.calnobex.commons.gui.wizard.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

/** A page of a wizard. */
public abstract class WizardPanelController extends PanelController {
	/** The page that follows this one; null on the last page. */
	public abstract Class<? extends WizardPanelController> getNextController();

	/** The header above the page; none by default. */
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		// An empty title, since the key is null.
		return new WizardInfoHeaderViewStringKeySet(null);
	}

	protected boolean canGoBack() {
		// Return false to keep Back off while this page is shown.
		return true;
	}

	public WizardDialogController getWizardDialogController() {
		return getProvider(WizardDialogController.class);
	}
}
