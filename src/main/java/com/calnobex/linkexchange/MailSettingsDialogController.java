/*
 * Opens a wizard dialog that starts at the LinkExchangeEMailAuthController page and answers its
 * pages' provider queries. Mailbox settings come from the current project's mail data. The sender
 * address reads and writes the project's contact email, so a change made in the wizard changes the
 * project directly. The project is looked up through ProjectProvider on each call, not cached.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.commons.io.email.controllers.FromEmailInfoProvider;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.providers.MailBoxSettingsInfoProvider;
import com.calnobex.commons.views.DialogView;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.Window;

/** The project's mail account: the address (the project's contact address) and password, then the servers. */
public class MailSettingsDialogController extends WizardDialogController implements MailBoxSettingsInfoProvider, FromEmailInfoProvider {
	public MailSettingsDialogController() {
		super(LinkExchangeEMailAuthController.class, new LinkExchangeTexts("mail.settings.title"));
	}

	@Override
	protected DialogView createView(Window parent) {
		DialogView dialog = super.createView(parent);
		// Fixed size of 640 by 640, set after the base view is built.
		dialog.setSize(640, 640);
		return dialog;
	}

	private LinkAssistantProject getProject() {
		return getProvider(ProjectProvider.class).getProject();
	}

	@Override
	public MailBoxSettings getMailBoxSettings() {
		return getProject().getMailData().getMailBoxSettings();
	}

	@Override
	public String getFromEmail() {
		return getProject().getContactEmail();
	}

	@Override
	public void setFromEmail(String email) {
		getProject().setContactEmail(email);
	}
}
