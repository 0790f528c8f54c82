package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.ArrayList;
import java.util.List;

import javax.mail.MessagingException;
import javax.swing.JOptionPane;

/**
 * Sends a template to partners: each partner with an e-mail address gets a message with the template's tags filled
 * for him; the messages go through the outbox and are kept in the sent folder. The user is told how many went, and
 * which addresses could not be used (their partners are skipped).
 */
public class SendMailDialogController extends SendMailController {
	public void send(List<Partner> partners, MailTemplate template) {
		LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
		Mail mail = project.getMailData();
		List<String> unsent = new ArrayList<String>();
		try {
			// Subject and body share one context.
			TagContext context = new TagContext();
			TagTransformer subject = new TagTransformer(context, StringUtil.getStringOrEmpty(template.getSubject()));
			TagTransformer body = new TagTransformer(context, StringUtil.getStringOrEmpty(template.getBody()));
			subject.setProject(project);
			body.setProject(project);
			for (Partner partner : partners) {
				// Partners without an address are skipped without being listed among the unsent.
				if (!StringUtil.isEmpty(partner.getEmail())) {
					subject.setPartner(partner);
					body.setPartner(partner);
					try {
						mail.getOutboxFolder().getMessages().add(mail.createMessage(MailAddressUtil.getProjectAddress(project),
								MailAddressUtil.getPartnerAddress(partner), subject.transform(), body.transform()));
					} catch (MessagingException e) {
						unsent.add(partner.getEmail());
					}
				}
			}
		} catch (TagException e) {
			handleException(e);
			return;
		}
		// The sent count is the change in the sent folder's size. It includes older outbox
		// messages sent now. Example: 12 before and 17 after reports 5.
		int sent = mail.getSentFolder().getMessages().size();
		// If sending fails, the user sees only that error and no summary.
		if (sendOutbox()) {
			String result = new LinkExchangeTexts("mail.sent").getString(mail.getSentFolder().getMessages().size() - sent);
			if (!unsent.isEmpty()) {
				result += "\n" + new LinkExchangeTexts("mail.notSent").getString(String.join(", ", unsent));
			}
			// A warning icon when any address could not be used.
			JOptionPane.showMessageDialog(getOwnerWindow(), result, "", unsent.isEmpty() ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
		}
	}
}
