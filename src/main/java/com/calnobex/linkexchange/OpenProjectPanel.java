/*
 * Lays out a two-row form: an editable file combo with a Browse button to its right, and a
 * partners checkbox that starts selected. The panel adds no listeners; the getters let other code
 * fill the combo and react to the controls.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/** The page choosing another project file (recent ones in the list, or Browse...) and whether to bring its partners. */
public class OpenProjectPanel extends LocalizedPanel {
	private final JComboBox<String> fileCombo = new JComboBox<>();
	private final JButton browseButton = new JButton(LinkExchangeTexts.get("import.browse"));
	private final JCheckBox partnersCheckBox = new JCheckBox(LinkExchangeTexts.get("import.project.partners"), true);

	public OpenProjectPanel() {
		setLayout(new BorderLayout());
		LocalizedPanel form = new LocalizedPanel();
		JPanel row = new JPanel(new BorderLayout());
		// Editable, so a path can be typed as well as picked from the list.
		fileCombo.setEditable(true);
		row.add(fileCombo);
		row.add(browseButton, BorderLayout.EAST);
		form.addRow(new LinkExchangeTexts("import.project.file"), row);
		form.addRow(null, partnersCheckBox);
		add(form, BorderLayout.NORTH);
	}

	public JComboBox<String> getFileCombo() {
		return fileCombo;
	}

	public JButton getBrowseButton() {
		return browseButton;
	}

	public JCheckBox getPartnersCheckBox() {
		return partnersCheckBox;
	}
}
