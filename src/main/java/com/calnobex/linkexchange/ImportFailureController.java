package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.controllers.ContainerWizardPanelController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

/** The login to the mailbox failed: the POP3 server set by hand (Test tries it); then the last page. */
public class ImportFailureController extends ContainerWizardPanelController<MailSettingsController> {
	public ImportFailureController() {
		// Wraps the mail settings page, so the POP3 server can be set by hand.
		super(MailSettingsController.class);
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		// The next page is always the success page.
		return ImportSuccessController.class;
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new WizardInfoHeaderViewStringKeySet(new LinkExchangeTexts("mail.settings.loginFailed"));
	}
}
