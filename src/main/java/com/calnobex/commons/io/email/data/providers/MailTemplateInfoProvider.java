/*
 * Gives the mail template a caller should use.
 */
package com.calnobex.commons.io.email.data.providers;

import com.calnobex.commons.io.email.data.MailTemplate;

public interface MailTemplateInfoProvider {
	MailTemplate getMailTemplate();
}
