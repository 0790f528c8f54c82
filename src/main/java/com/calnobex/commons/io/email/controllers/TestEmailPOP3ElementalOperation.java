/*
 * Runs a POP3 login test as an operation and turns its outcome into a pass flag and a text for the
 * user. The SMTP subclass keeps the result methods and the pop3 field and changes only what
 * execute does.
 */
package com.calnobex.commons.io.email.controllers;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.io.email.util.MailUtil;

/** Tests the login to the POP3 server; afterwards it tells whether it passed and what went wrong. */
public class TestEmailPOP3ElementalOperation extends IndeterminateOperation {
	/**
	 * Protected so the SMTP subclass can hand it to its own test, which needs it for POP before
	 * SMTP and for the shared login.
	 */
	protected final POP3ProtocolSettings pop3;

	public TestEmailPOP3ElementalOperation(POP3ProtocolSettings pop3) {
		this.pop3 = pop3;
	}

	@Override
	protected void execute() throws Exception {
		MailUtil.testPOP3Connection(pop3);
	}

	public boolean isTestConnectionResult() {
		// A test that was canceled counts as failed even when no error was recorded.
		return getError() == null && !isCanceled();
	}

	public String getTestConnectionMessage() {
		return isTestConnectionResult() ? new MailStringKey("test.ok").getString()
				: new MailStringKey("test.failed").getString(String.valueOf(getError()));
	}
}
