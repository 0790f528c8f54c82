/*
 * Stacks the proxy options in one grid column: the enable check box, the host and port panel, then
 * a panel with the user and password rows. Other rows can be appended later by adding them with
 * ROW.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** The options page; its first part is the proxy server pages are read through, with the name it may ask for. */
public class TargetPanelView extends LocalizedPanel {
	/**
	 * Column 0 with a RELATIVE row puts each add under the previous one; weightx 1 with HORIZONTAL
	 * fill stretches each row across the width, weighty 0 keeps its preferred height, and 2-pixel
	 * insets space the rows.
	 */
	static final GridBagConstraints ROW = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0);
	private final JCheckBox enableCheckBox = new JCheckBox(LinkExchangeTexts.get("options.proxy"));
	private final FieldsPanel fieldsPanel = new FieldsPanel();
	private final LocalizedPanel dependentPanel = new LocalizedPanel();
	/**
	 * Package-visible so the controller reads and writes them directly rather than through
	 * getters.
	 */
	final JTextField userField = new JTextField(12);
	final JPasswordField passwordField = new JPasswordField(12);

	public TargetPanelView() {
		super(new GridBagLayout());
		dependentPanel.addRow(new LinkExchangeTexts("options.proxyUser"), userField);
		dependentPanel.addRow(new LinkExchangeTexts("options.proxyPassword"), passwordField);
		add(enableCheckBox, ROW);
		add(fieldsPanel, ROW);
		add(dependentPanel, ROW);
	}

	public JCheckBox getEnableCheckBox() {
		return enableCheckBox;
	}

	public FieldsPanel getFieldsPanel() {
		return fieldsPanel;
	}

	public LocalizedPanel getDependentPanel() {
		return dependentPanel;
	}
}
