package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.FlowLayout;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/** A server's host and port. */
public class FieldsPanel extends LocalizedPanel {
	private final JTextField firstField = new JTextField(20);
	private final JSpinner secondField = new JSpinner(new SpinnerNumberModel(8080, 1, 65535, 1));

	public FieldsPanel() {
		super(new FlowLayout(FlowLayout.LEFT));
		add(new LocalizedLabel(new LinkExchangeTexts("options.proxyHost")));
		add(firstField);
		add(new LocalizedLabel(new LinkExchangeTexts("options.proxyPort")));
		add(secondField);
	}

	public JTextField getFirstField() {
		return firstField;
	}

	public JSpinner getSecondField() {
		return secondField;
	}
}
