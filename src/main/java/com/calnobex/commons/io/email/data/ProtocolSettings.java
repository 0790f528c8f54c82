/*
 * Fields shared by the SMTP and POP3 settings: host, port, login and the SSL flag, each a typed
 * field of the record. MailUtil.getSession turns them into JavaMail session properties, and
 * PredefinedProtocolSetting fills an empty host and username from the mail address.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.StringValueField;

/** The server and login of one mail protocol. */
public abstract class ProtocolSettings extends RecordBean {
	/**
	 * Public so that PredefinedProtocolSetting can write it through the generic set, as there is
	 * no setHost.
	 */
	public static final StringValueField<ProtocolSettings> PROPERTY_HOST = new StringValueField<ProtocolSettings>(null, ProtocolSettings.class);
	/**
	 * Written here only by the constructor of a new record, to the default port its subclass
	 * picks; unlike username and password it has no setter.
	 */
	public static final IntegerValueField<ProtocolSettings> PROPERTY_PORT = new IntegerValueField<ProtocolSettings>(null, ProtocolSettings.class);
	public static final StringValueField<ProtocolSettings> PROPERTY_USERNAME = new StringValueField<ProtocolSettings>(null, ProtocolSettings.class);
	public static final StringValueField<ProtocolSettings> PROPERTY_PASSWORD = new StringValueField<ProtocolSettings>(null, ProtocolSettings.class);
	/**
	 * Becomes the mail.<protocol>.ssl.enable session property; turning it on does not change the
	 * port.
	 */
	public static final BooleanValueField<ProtocolSettings> PROPERTY_USE_SSL = new BooleanValueField<ProtocolSettings>(null, ProtocolSettings.class);

	protected ProtocolSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Only the subclasses choose the default port, so each new settings record starts with one.
	 */
	protected ProtocolSettings(Record parent, int port) {
		super(parent);
		set(PROPERTY_PORT, port);
	}

	public String getHost() {
		return get(PROPERTY_HOST);
	}

	public int getPort() {
		return get(PROPERTY_PORT);
	}

	public String getUsername() {
		return get(PROPERTY_USERNAME);
	}

	public void setUsername(String username) {
		set(PROPERTY_USERNAME, username);
	}

	public String getPassword() {
		return get(PROPERTY_PASSWORD);
	}

	public void setPassword(String password) {
		set(PROPERTY_PASSWORD, password);
	}

	public boolean isUseSSL() {
		return get(PROPERTY_USE_SSL);
	}
}
