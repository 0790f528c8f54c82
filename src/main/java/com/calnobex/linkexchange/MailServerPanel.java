/*
 * Builds a titled form of labelled rows for one mail server. The login rows appear only after
 * addLogin, which must run before the username, password or test controls, or their labels, are
 * shown or used. Until then, getUsernameLabel and getPasswordLabel return null.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The fields of a mail server: host, port and SSL; then, by addLogin, user name, password and the Test button. */
class MailServerPanel extends LocalizedPanel {
	private final JTextField hostField = new JTextField(25);
	private final JTextField portField = new JTextField(6);
	private final JCheckBox useSslCheckBox = new JCheckBox(LinkExchangeTexts.get("mail.server.ssl"));
	private final JTextField usernameField = new JTextField(25);
	private final JPasswordField passwordField = new JPasswordField(25);
	private final JButton testButton = new JButton(LinkExchangeTexts.get("mail.server.test"));
	/**
	 * Set only by addLogin, and null before it runs.
	 */
	private JLabel usernameLabel;
	private JLabel passwordLabel;

	MailServerPanel(String titleKey) {
		setBorder(BorderFactory.createTitledBorder(LinkExchangeTexts.get(titleKey)));
		row("mail.server.host", hostField);
		row("mail.server.port", portField);
		addRow(null, useSslCheckBox);
	}

	/**
	 * Appends after the SSL row, so the order of calls fixes the layout.
	 */
	void addLogin() {
		usernameLabel = row("mail.server.username", usernameField);
		passwordLabel = row("mail.server.password", passwordField);
		addRow(null, testButton);
	}

	private JLabel row(String key, Component component) {
		addRow(new LinkExchangeTexts(key), component);
		// Takes the label as the second-to-last child. This relies on addRow adding the label
		// directly before the component; any other layout here would fail the cast.
		return (JLabel) getComponent(getComponentCount() - 2);
	}

	public JTextField getHostField() {
		return hostField;
	}

	/**
	 * Returns the same field as getHostField.
	 */
	public JTextField getMailHostField() {
		return hostField;
	}

	public JTextField getPortField() {
		return portField;
	}

	public JCheckBox getUseSslCheckBox() {
		return useSslCheckBox;
	}

	public JTextField getUsernameField() {
		return usernameField;
	}

	public JPasswordField getPasswordField() {
		return passwordField;
	}

	public JButton getTestButton() {
		return testButton;
	}

	public JLabel getUsernameLabel() {
		return usernameLabel;
	}

	public JLabel getPasswordLabel() {
		return passwordLabel;
	}
}
