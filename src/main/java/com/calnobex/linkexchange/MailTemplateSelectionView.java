/*
 * Lays out one row: a label on the left, the template combo box filling the middle, and the
 * templates button on the right, 5 pixels apart. Callers fill the combo and wire the button
 * through the getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.views.LayinView;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/** A mail template to choose, and the button that opens the templates. */
class MailTemplateSelectionView extends LayinView {
	private final JComboBox<MailTemplate> templateComboBox = new JComboBox<>();
	private final JButton templatesButton = new JButton(LinkExchangeTexts.get("mail.templates.button"));

	MailTemplateSelectionView() {
		setLayout(new BorderLayout(5, 0));
		add(new JLabel(LinkExchangeTexts.get("mail.template")), BorderLayout.WEST);
		add(templateComboBox);
		add(templatesButton, BorderLayout.EAST);
	}

	JComboBox<MailTemplate> getTemplateComboBox() {
		return templateComboBox;
	}

	JButton getTemplatesButton() {
		return templatesButton;
	}
}
