/*
 * Adds SMTP login choices under the mail.smtp.title caption: a require-auth box, a
 * POP3-before-SMTP box, and two radio buttons choosing the POP3 login or a separate one, followed
 * by the login fields. Getters expose the controls, and nothing here links the boxes to each
 * other.
 */
package com.calnobex.linkexchange;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/** The SMTP server: the fields of a mail server and whether and how it wants a login. */
class SendMailSettingsPanel extends MailServerPanel {
	private final JCheckBox requireAuthCheckBox = new JCheckBox(LinkExchangeTexts.get("mail.smtp.auth"));
	private final JCheckBox pop3BeforeSmtpCheckBox = new JCheckBox(LinkExchangeTexts.get("mail.smtp.pop3First"));
	private final JRadioButton usePop3SettingsButton = new JRadioButton(LinkExchangeTexts.get("mail.smtp.pop3Login"));
	private final JRadioButton useCustomSettingsButton = new JRadioButton(LinkExchangeTexts.get("mail.smtp.ownLogin"));

	SendMailSettingsPanel(boolean useDefaults) {
		super("mail.smtp.title");
		// The group lets at most one of the two login radios be selected; neither is selected
		// until a caller sets one.
		ButtonGroup group = new ButtonGroup();
		group.add(usePop3SettingsButton);
		group.add(useCustomSettingsButton);
		addRow(null, requireAuthCheckBox);
		addRow(null, pop3BeforeSmtpCheckBox);
		addRow(null, usePop3SettingsButton);
		addRow(null, useCustomSettingsButton);
		addLogin();
	}

	public JCheckBox getRequireAuthCheckBox() {
		return requireAuthCheckBox;
	}

	public JCheckBox getPop3BeforeSmtpCheckBox() {
		return pop3BeforeSmtpCheckBox;
	}

	public JRadioButton getUsePop3SettingsButton() {
		return usePop3SettingsButton;
	}

	public JRadioButton getUseCustomSettingsButton() {
		return useCustomSettingsButton;
	}
}
