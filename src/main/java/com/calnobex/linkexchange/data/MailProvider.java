/*
 * Lets any holder of a Mail object hand it out through one accessor.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.io.email.data.Mail;

public interface MailProvider {
   Mail getMail();
}
