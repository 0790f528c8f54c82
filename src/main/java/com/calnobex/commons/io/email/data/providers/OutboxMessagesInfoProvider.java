package com.calnobex.commons.io.email.data.providers;

import com.calnobex.commons.io.email.data.MailMessage;

/** Picks the outbox messages that are to be sent now. */
public interface OutboxMessagesInfoProvider {
	/**
	 * Asked once for each outbox message; true keeps it for sending now.
	 */
	boolean mustBeSend(MailMessage message);
}
