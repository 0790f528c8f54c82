package com.calnobex.linkexchange.data;

/** The sample of e-mail a partner task run uses. */
public enum EMailSample {
	/**
	 * The only constant, so a task run can use no other sample.
	 */
	MAIL_SAMPLE_ADMIN
}
