/*
 * Edits the receive (POP3) settings of the mailbox given by a MailBoxSettingsInfoProvider.
 * createView builds the server form with its login rows, adds a not-empty check on the host, and
 * attaches a focus listener to the host field. refreshData then binds each field to the current
 * settings object, so it must run after createView. The Test button uses whichever settings the
 * last refresh bound. The static helpers give that focus listener the form and the project.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.controllers.TestEmailPOP3ElementalOperation;
import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.ProtocolSettings;
import com.calnobex.commons.io.email.data.providers.MailBoxSettingsInfoProvider;
import com.calnobex.commons.validation.NotEmptyValidation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.swing.JOptionPane;

/** The POP3 server of the project's mailbox, with its Test; an empty host is offered the usual one of the project's site. */
public class MailSettingsController extends PanelController {
	private MailServerPanel view;
	/**
	 * Replaced on each refreshData and read by test(); before the first refresh it is null.
	 */
	private POP3ProtocolSettings settings;

	@Override
	protected LocalizedPanel createView() {
		view = new MailServerPanel("mail.pop3.title");
		// Adds the username, password and Test rows that the rest of this controller binds and
		// wires.
		view.addLogin();
		view.getMailHostField().addFocusListener(new EmailHostFocusListener(this));
		view.getTestButton().addActionListener(e -> test());
		validators.addValidator(view.getHostField(), new NotEmptyValidation(new LinkExchangeTexts("mail.server.noHost")));
		return view;
	}

	@Override
	protected void refreshData() {
		// Fetched anew on each refresh, so the fields follow whichever mailbox the provider holds
		// at that moment.
		settings = getProvider(MailBoxSettingsInfoProvider.class).getMailBoxSettings().getReceiveProtocolSettings();
		Bindings.bind(view.getHostField(), settings, ProtocolSettings.PROPERTY_HOST);
		Bindings.bind(view.getPortField(), settings, ProtocolSettings.PROPERTY_PORT);
		Bindings.bind(view.getUsernameField(), settings, ProtocolSettings.PROPERTY_USERNAME);
		Bindings.bind(view.getPasswordField(), settings, ProtocolSettings.PROPERTY_PASSWORD);
		Bindings.bind(view.getUseSslCheckBox(), settings, ProtocolSettings.PROPERTY_USE_SSL);
	}

	private void test() {
		TestEmailPOP3ElementalOperation operation = new TestEmailPOP3ElementalOperation(settings);
		createDialog(SingleOperationDialogController.class).show(operation);
		// The result is read after the dialog's show call: an info icon on success, a warning icon
		// otherwise.
		JOptionPane.showMessageDialog(view, operation.getTestConnectionMessage(), "",
				operation.isTestConnectionResult() ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
	}

	static MailServerPanel getView(MailSettingsController controller) {
		return controller.view;
	}

	/**
	 * Gives helpers outside the class the current project from the ProjectProvider.
	 */
	static LinkAssistantProject getSite(MailSettingsController controller) {
		return controller.getProvider(ProjectProvider.class).getProject();
	}
}
