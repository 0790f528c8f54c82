/*
 * A form with a combo of links, drawn as the link lists show them, plus three text fields that
 * join the form as rows only when first asked for, so rows appear in the order the getters are
 * first called.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/** The link the partners of another one go to; the fields of a link show once they are asked for. */
public class LinkInfoPanelView extends LocalizedPanel {
	private final JComboBox<Object> linkInfoComboBox = new JComboBox<>();
	private final JTextField domainField = new JTextField();
	private final JTextField nameField = new JTextField();
	private final JTextField descriptionField = new JTextField();

	public LinkInfoPanelView() {
		linkInfoComboBox.setRenderer(new LinkInfoLayinController.LinkInfoRenderer());
		addRow(new LinkExchangeTexts("links.moveTo"), linkInfoComboBox);
	}

	public JComboBox<Object> getLinkInfoComboBox() {
		return linkInfoComboBox;
	}

	public JTextField getDomainField() {
		return row("partner.domain", domainField);
	}

	public JTextField getNameField() {
		return row("partner.name", nameField);
	}

	public JTextField getDescriptionField() {
		return row("partner.description", descriptionField);
	}

	private JTextField row(String key, JTextField field) {
		// A field that has a parent was already added, so later calls return it without adding a
		// second row.
		if (field.getParent() == null) {
			addRow(new LinkExchangeTexts(key), field);
		}
		return field;
	}
}
