/*
 * Lets the user pick one of the project's mail templates and passes it, with the partners selected
 * in the columns tab, to the send mail dialog. Nothing is offered unless some partner is selected.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;

/** Sends a mail template the user picks to the selected partners. */
class TwentyThirdMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyThirdMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		if (panel != null) {
			List<Partner> partners = panel.getProjectTabController().getColumnsTabController().getSelectedRecordsOrTell();
			MailTemplate[] templates = panel.getProject().getMailData().getMailTemplatesList().getList().toArray(new MailTemplate[0]);
			// With partners selected but no templates, the user is told instead of being asked.
			// This also guarantees that templates[0], the preselected choice below, exists.
			if (!partners.isEmpty() && templates.length == 0) {
				JOptionPane.showMessageDialog(panel.getOwnerWindow(), LinkExchangeTexts.get("mail.send.noTemplates"));
			} else if (!partners.isEmpty()) {
				Object template = JOptionPane.showInputDialog(panel.getOwnerWindow(), LinkExchangeTexts.get("mail.template"),
						LinkExchangeTexts.get("menu.item.23"), JOptionPane.QUESTION_MESSAGE, null, templates, templates[0]);
				// Null means the choice was cancelled. Otherwise the value is one of the templates
				// array, so the cast holds.
				if (template != null) {
					panel.createDialog(SendMailDialogController.class).send(partners, (MailTemplate) template);
				}
			}
		}
	}
}
