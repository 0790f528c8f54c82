/*
 * Places a host label and field and a port label and spinner in one left-aligned row, and hands
 * out the field and spinner for callers to fill and read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.FlowLayout;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/** A server's host and port. */
public class FieldsPanel extends LocalizedPanel {
	private final JTextField hostField = new JTextField(20);
	/**
	 * Starts at 8080 and allows 1 to 65535, the range of TCP port numbers without 0.
	 */
	private final JSpinner portField = new JSpinner(new SpinnerNumberModel(8080, 1, 65535, 1));

	public FieldsPanel() {
		super(new FlowLayout(FlowLayout.LEFT));
		add(new LocalizedLabel(new LinkExchangeTexts("options.proxyHost")));
		add(hostField);
		add(new LocalizedLabel(new LinkExchangeTexts("options.proxyPort")));
		add(portField);
	}

	public JTextField getHostField() {
		return hostField;
	}

	public JSpinner getPortField() {
		return portField;
	}
}
