/*
 * Wizard step that collects a sender address and a mailbox password, then tests the POP3 receive
 * settings to choose between the import success and failure panels. refreshData keeps the
 * MailBoxSettings from the provider. collectData writes the address and password back, derives the
 * POP3 and SMTP settings from the address and runs a connection test. getNextController reads the
 * test result stored in connectionValid, so collectData must run before the next panel is chosen.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.io.email.controllers.EMailAuthSettingsAbstractPanelController;
import com.calnobex.commons.io.email.controllers.FromEmailInfoProvider;
import com.calnobex.commons.io.email.controllers.PredefinedProtocolSetting;
import com.calnobex.commons.io.email.controllers.TestEmailPOP3ElementalOperation;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.providers.MailBoxSettingsInfoProvider;
import com.calnobex.commons.util.StringUtil;

public class LinkExchangeEMailAuthController extends EMailAuthSettingsAbstractPanelController {

	private static final String titleText = decode(""); 
	
	private boolean connectionValid;

	private MailBoxSettings mailBoxSettings;

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Same position-modulo-5 XOR decoder, with this class's own five key values.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 94;
				break;
			case 1:
				key = 99;
				break;
			case 2:
				key = 60;
				break;
			case 3:
				key = 54;
				break;
			default:
				key = 31;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	protected void refreshData() throws Exception {
		MailBoxSettingsInfoProvider provider = getProvider(MailBoxSettingsInfoProvider.class);

		mailBoxSettings = provider.getMailBoxSettings();

		POP3ProtocolSettings popdata = mailBoxSettings.getReceiveProtocolSettings();

		// No receive host and user configured yet: prefill the address with the sender email
		if (StringUtil.isEmpty(popdata.getHost()) && StringUtil.isEmpty(popdata.getUsername())) {
			FromEmailInfoProvider fromEmailInfoProvider = getProvider(FromEmailInfoProvider.class);
			panelView.getEmailAddressTextField().setText(fromEmailInfoProvider.getFromEmail()); 
		}
		
		// The password field is filled from the stored POP3 settings on every refresh, whether or
		// not the address was prefilled.
		panelView.getPasswordTextField().setText(popdata.getPassword());
		requestFocus(panelView.getPasswordTextField());
	}

	@Override
	protected void collectData() {
		String from = panelView.getEmailAddressTextField().getText();

		FromEmailInfoProvider fromEmailInfoProvider = getProvider(FromEmailInfoProvider.class);
		fromEmailInfoProvider.setFromEmail(from);

		POP3ProtocolSettings receiveProtocolSettings = mailBoxSettings.getReceiveProtocolSettings();

		char[] password = panelView.getPasswordTextField().getPassword();
		// An empty password field is stored as null, not as an empty string.
		receiveProtocolSettings.setPassword(password.length > 0 ? new String(password) : null);

		// Settings for both protocols are derived from the sender address before the test runs.
		PredefinedProtocolSetting.changePOP3ProtocolSettings(receiveProtocolSettings, from);
		PredefinedProtocolSetting.changeSMTPProtocolSettings(mailBoxSettings.getSendProtocolSettings(), from);

		TestEmailPOP3ElementalOperation op = new TestEmailPOP3ElementalOperation(receiveProtocolSettings);

		connectionValid = testEmailSettings(op);

		// A second test runs only if the first one failed, the advanced mode box is clear, and the
		// current user name has no '@'. In that case the whole typed address replaces the user
		// name; for example, a failed login as a bare local name is retried with the full address
		// from the field.
		if (!panelView.getAdvancedModeCheckBox().isSelected() && !connectionValid && !(receiveProtocolSettings.getUsername().indexOf('@') != -1)) {
			receiveProtocolSettings.setUsername(from);
			op = new TestEmailPOP3ElementalOperation(receiveProtocolSettings);
			connectionValid = testEmailSettings(op);
		}
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		// connectionValid is false until collectData has run, so without it the failure panel is
		// chosen.
		return connectionValid ? ImportSuccessController.class : ImportFailureController.class;
	}

	@Override
	protected String getTitle() {
		return titleText;
	}
}
