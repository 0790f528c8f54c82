package com.calnobex.commons.io.email.controllers;

import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.SMTPProtocolSettings;
import com.calnobex.commons.io.email.util.MailUtil;

/** Tests the SMTP server as sending from the address does (the POP3 settings serve for POP before SMTP and its login). */
public class TestEmailSMTPElementalOperation extends TestEmailPOP3ElementalOperation {
	private final SMTPProtocolSettings smtp;
	/**
	 * The sender address the test sends as.
	 */
	private final String email;

	public TestEmailSMTPElementalOperation(SMTPProtocolSettings smtp, POP3ProtocolSettings pop3, String email) {
		super(pop3);
		this.smtp = smtp;
		this.email = email;
	}

	@Override
	protected void execute() throws Exception {
		// Replaces the POP3 test; the inherited result and message then report this test.
		MailUtil.testSMTPConnection(smtp, pop3, email);
	}
}
