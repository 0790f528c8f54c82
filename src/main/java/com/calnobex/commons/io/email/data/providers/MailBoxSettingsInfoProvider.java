/*
 * Gives the mailbox settings to the code that needs them.
 */
package com.calnobex.commons.io.email.data.providers;

import com.calnobex.commons.io.email.data.MailBoxSettings;

public interface MailBoxSettingsInfoProvider {
	MailBoxSettings getMailBoxSettings();
}
