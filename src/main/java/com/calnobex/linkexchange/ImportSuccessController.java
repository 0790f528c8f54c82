/*
 * Wizard page that stacks two sub-panels, the send-mail settings and then the mailbox delete
 * options, in a vertical box layout. Its header uses the login-passed text.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;

import javax.swing.BoxLayout;

/** The last page of the mail account: the SMTP server, and what becomes of fetched mail on the POP3 server. */
public class ImportSuccessController extends WizardPanelController {
	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		// A vertical BoxLayout stacks the sub-panels one below another.
		view.setLayout(new BoxLayout(view, BoxLayout.Y_AXIS));
		return view;
	}

	@Override
	protected void initController() {
		// Each sub-controller gets its own LayoutWorker; the send-mail settings are created first.
		createSubController(SendMailSettingsController.class, new LayoutWorker());
		createSubController(MailBoxDeleteOptionsController.class, new LayoutWorker());
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		// Null: no page follows this one.
		return null;
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new WizardInfoHeaderViewStringKeySet(new LinkExchangeTexts("mail.settings.loginPassed"));
	}
}
