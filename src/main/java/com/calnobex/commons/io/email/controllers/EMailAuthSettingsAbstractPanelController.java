/*
 * A wizard page of mailbox address and password fields: createView builds the form and requires an
 * address, initController fills the address from the provided sender address, and subclasses
 * supply the title and run connection tests through testEmailSettings.
 */
package com.calnobex.commons.io.email.controllers;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.validation.NotEmptyValidation;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The wizard page of the mailbox's address and password. */
public abstract class EMailAuthSettingsAbstractPanelController extends WizardPanelController {
	/**
	 * Set in createView; initController reads it, so the view must be built first.
	 */
	protected View panelView;

	@Override
	protected LocalizedPanel createView() {
		panelView = new View();
		// An empty address fails validation with the auth.noAddress message.
		validators.addValidator(panelView.getEmailAddressTextField(), new NotEmptyValidation(new MailStringKey("auth.noAddress")));
		return panelView;
	}

	@Override
	protected void initController() {
		panelView.getEmailAddressTextField().setText(getProvider(FromEmailInfoProvider.class).getFromEmail());
	}

	/** Runs the test under a running bar; true if it passed. */
	protected boolean testEmailSettings(TestEmailPOP3ElementalOperation operation) {
		createDialog(SingleOperationDialogController.class).show(operation);
		// The result is read from the operation once the dialog's show returns.
		return operation.isTestConnectionResult();
	}

	protected abstract String getTitle();

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		// The subclass's title becomes the header's string key.
		return new WizardInfoHeaderViewStringKeySet(new StringKey(getTitle()));
	}

	public static class View extends LocalizedPanel {
		private final JTextField emailAddressTextField = new JTextField(25);
		private final JPasswordField passwordTextField = new JPasswordField(25);
		private final JCheckBox advancedModeCheckBox = new JCheckBox(new MailStringKey("auth.advanced").getString());

		View() {
			addRow(new MailStringKey("auth.address"), emailAddressTextField);
			addRow(new MailStringKey("auth.password"), passwordTextField);
			// A null key gives an empty label, so the check box sits in the component column of
			// the third row, gridy 2.
			addRow(null, advancedModeCheckBox);
		}

		public JTextField getEmailAddressTextField() {
			return emailAddressTextField;
		}

		public JPasswordField getPasswordTextField() {
			return passwordTextField;
		}

		public JCheckBox getAdvancedModeCheckBox() {
			return advancedModeCheckBox;
		}
	}
}
