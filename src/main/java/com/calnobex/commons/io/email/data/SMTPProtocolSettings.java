/*
 * SMTP server settings with three login rules that MailUtil.connectSMTP applies: whether to log in
 * at all, whether to log in to POP3 first, and which settings give the user and password.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.field.BooleanValueField;

/** The SMTP server; its login is the POP3 one unless USE_POP3_SETTINGS is off. */
public class SMTPProtocolSettings extends ProtocolSettings {
	/**
	 * Defaults to true; connectSMTP passes the chosen login only while this is on, and otherwise
	 * builds the session without authentication.
	 */
	public static final BooleanValueField<SMTPProtocolSettings> PROPERTY_REQUIRE_AUTH = new BooleanValueField<SMTPProtocolSettings>(null, SMTPProtocolSettings.class, Boolean.TRUE);
	/**
	 * When on, connectSMTP opens a POP3 store and closes it again before it connects to SMTP.
	 */
	public static final BooleanValueField<SMTPProtocolSettings> PROPERTY_AUTH_POP3_BEFORE_SMTP = new BooleanValueField<SMTPProtocolSettings>(null, SMTPProtocolSettings.class);
	public static final BooleanValueField<SMTPProtocolSettings> PROPERTY_USE_POP3_SETTINGS = new BooleanValueField<SMTPProtocolSettings>(null, SMTPProtocolSettings.class, Boolean.TRUE);

	public SMTPProtocolSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public SMTPProtocolSettings(Record parent) {
		super(parent, 25);
	}

	public boolean isRequireAuth() {
		return get(PROPERTY_REQUIRE_AUTH);
	}

	public boolean isAuthPOP3BeforeSMTP() {
		return get(PROPERTY_AUTH_POP3_BEFORE_SMTP);
	}

	public boolean isUsePOP3Settings() {
		return get(PROPERTY_USE_POP3_SETTINGS);
	}
}
