package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.util.MailUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

/** The mail addresses of the project and of a partner, with their contact names. */
final class MailAddressUtil {
	private MailAddressUtil() {
	}

	static String getProjectAddress(LinkAssistantProject project) {
		// The contact name goes first and the address second, for both the project and a partner.
		return MailUtil.getEmail(project.getContactName(), project.getContactEmail());
	}

	static String getPartnerAddress(Partner partner) {
		return MailUtil.getEmail(partner.getContactName(), partner.getEmail());
	}
}
