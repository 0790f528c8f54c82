/*
 * Adds one row with a twenty-column text field to the about panel and returns that field from its
 * getter for other code to fill.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.trial.views.AboutPanelView;

import javax.swing.JTextField;

public class AboutLinkExchangeView extends AboutPanelView {
	private final JTextField javaVersionField = new JTextField(20);

	public AboutLinkExchangeView() {
		addRow(new LinkExchangeTexts("about.javaVersions"), javaVersionField);
	}

	public JTextField getJavaVersionField() {
		return javaVersionField;
	}
}
