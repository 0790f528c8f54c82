package com.calnobex.commons.gui.wizard.views;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.util.StringKey;

/** The header texts of a wizard page, from the page's bundle key. */
public class BundleWizardInfoHeaderViewStringKeySet extends WizardInfoHeaderViewStringKeySet {
	public BundleWizardInfoHeaderViewStringKeySet(WizardPanelController controller, StringKey key) {
		// The header title is the key's text.
		super(key);
	}
}
