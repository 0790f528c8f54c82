/*
 * A preview page: a titled panel with a description over a read-only scrolling text area, and each
 * refreshData builds a message from the provided template and mail through the subclass and writes
 * it there.
 */
package com.calnobex.commons.io.email.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.io.email.data.providers.MailTemplateInfoProvider;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.MailProvider;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Shows the message that the provided template makes: sender, recipient, subject and text. */
public abstract class AddEditMailTemplatePreviewPanelController extends PanelController {
	private final StringKey titleKey;
	private final StringKey descriptionKey;
	private final JTextArea text = new JTextArea(18, 60);

	protected AddEditMailTemplatePreviewPanelController(StringKey titleKey, StringKey descriptionKey) {
		this.titleKey = titleKey;
		this.descriptionKey = descriptionKey;
	}

	/**
	 * Subclasses turn the template and mail into the message to preview.
	 */
	protected abstract MailMessage getMailMessage(MailTemplate template, Mail mail) throws Exception;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		// The title key must not be null; the description key may be, giving an empty label.
		view.setBorder(BorderFactory.createTitledBorder(titleKey.getString()));
		view.add(new LocalizedLabel(descriptionKey), BorderLayout.NORTH);
		text.setEditable(false);
		// No constraint, so the text area takes BorderLayout's centre.
		view.add(new JScrollPane(text));
		return view;
	}

	@Override
	protected void refreshData() throws Exception {
		MailMessage message = getMailMessage(getProvider(MailTemplateInfoProvider.class).getMailTemplate(), getProvider(MailProvider.class).getMail());
		// Arguments go in this order: sender, recipient, subject, body.
		text.setText(new MailStringKey("preview.message").getString(message.getFrom(), message.getTo(), message.getSubject(),
				message.getMessage().getContent()));
		// Moves the caret to the top so the scroll pane shows the start of the message.
		text.setCaretPosition(0);
	}
}
