/*
 * Builds the preview message for a mail template. The template's subject and body go through tag
 * transformers bound to the current project and one partner, and the mail creates a message from
 * the project's address to that partner's address.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.io.email.controllers.AddEditMailTemplatePreviewPanelController;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.mail.MessagingException;

public class PartnerMailPreviewController extends AddEditMailTemplatePreviewPanelController {

    public PartnerMailPreviewController() {
        super(MailTemplateKeys.TITLE_KEY, MailTemplateKeys.DESCRIPTION_KEY);
	}

    protected MailMessage getMailMessage(MailTemplate template, Mail mail)
			throws TagException, MessagingException, InterruptedException {
		LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
		Partners partners = project.getPartners();
		// Both transformers share this one context, so subject and body are expanded against the
		// same context.
		TagContext ctx = new TagContext();
		TagTransformer messageTagTransformer = new TagTransformer(ctx, StringUtil.getStringOrEmpty(template.getBody()));
		messageTagTransformer.setProject(project);
		TagTransformer subjectTagTransformer = new TagTransformer(ctx, StringUtil.getStringOrEmpty(template.getSubject()));
		subjectTagTransformer.setProject(project);
		// The preview uses the project's first partner. When the project has no partners,
		// Partners.getFakePartner builds one from the project, so the tags still get a partner.
		Partner partner = partners.isEmpty() ? Partners.getFakePartner(project) : partners.getPartner(0);
		subjectTagTransformer.setPartner(partner);
		messageTagTransformer.setPartner(partner);
		String subject = subjectTagTransformer.transform();
		String message = messageTagTransformer.transform();
		// Subject and body are transformed before the message is created, so the message holds
		// expanded text, not tags.
		return mail.createMessage(MailAddressUtil.getProjectAddress(project), MailAddressUtil.getPartnerAddress(partner), subject, message);
	}
}
