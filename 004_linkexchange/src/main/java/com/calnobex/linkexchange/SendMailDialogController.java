package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.List;

import javax.mail.MessagingException;

/**
 * Sends a template to partners: a message to each partner with an e-mail address goes to the outbox, then the
 * outbox is sent. The template's tags are not filled in per partner here; the mail job does that.
 */
public class SendMailDialogController extends Controller {
	public void send(List<Partner> partners, MailTemplate template) {
		LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
		Mail mail = project.getMailData();
		try {
			for (Partner partner : partners) {
				if (!StringUtil.isEmpty(partner.getEmail())) {
					mail.getOutboxFolder().getMessages().add(mail.createMessage(MailAddressUtil.getProjectAddress(project),
							MailAddressUtil.getPartnerAddress(partner), template.getSubject(), template.getBody()));
				}
			}
			mail.sendOutbox(message -> true);
		} catch (MessagingException e) {
			handleException(e);
		}
	}
}
