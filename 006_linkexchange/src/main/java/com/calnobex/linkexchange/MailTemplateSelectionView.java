package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.views.LayinView;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/** A mail template to choose, and the button that opens the templates. */
class MailTemplateSelectionView extends LayinView {
	private final JComboBox<MailTemplate> templateComboBox = new JComboBox<>();
	private final JButton templatesButton = new JButton(LinkExchangeTexts.get("mail.templates.button"));

	MailTemplateSelectionView() {
		add(new JLabel(LinkExchangeTexts.get("mail.template")));
		add(templateComboBox);
		add(templatesButton);
	}

	JComboBox<MailTemplate> getTemplateComboBox() {
		return templateComboBox;
	}

	JButton getTemplatesButton() {
		return templatesButton;
	}
}
