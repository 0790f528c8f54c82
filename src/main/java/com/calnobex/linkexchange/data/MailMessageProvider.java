/*
 * Lets any holder of a mail message hand it out through one accessor.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.email.data.MailMessage;

public interface MailMessageProvider {
   MailMessage getMailMessage();
}
