/*
 * Holds a mailbox's sending and receiving server settings and the two rules for deleting mail on
 * the POP3 server. Mail reads them when it sends, receives and deletes, and the delete rules
 * decide which received uids stay listed as left on the server.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.ModifiableField;

public class MailBoxSettings extends RecordBean {
	private static final ModifiableField<MailBoxSettings, SMTPProtocolSettings> SEND =
			new ModifiableField<MailBoxSettings, SMTPProtocolSettings>(null, MailBoxSettings.class, SMTPProtocolSettings.class);
	private static final ModifiableField<MailBoxSettings, POP3ProtocolSettings> RECEIVE =
			new ModifiableField<MailBoxSettings, POP3ProtocolSettings>(null, MailBoxSettings.class, POP3ProtocolSettings.class);
	/**
	 * When set, Mail.receive flags every message in the server inbox as deleted, whether new or
	 * already known, so no uid stays in the left-on-server list.
	 */
	private static final BooleanValueField<MailBoxSettings> DELETE_FROM_SERVER = new BooleanValueField<MailBoxSettings>(null, MailBoxSettings.class);
	/**
	 * Read only by Mail.deleteMessage, and only for a message removed from the trash that carries
	 * a server uid; its uid is then queued and deleted on the server at the next receive.
	 */
	private static final BooleanValueField<MailBoxSettings> DELETE_WHEN_REMOVED_FROM_TRASH = new BooleanValueField<MailBoxSettings>(null, MailBoxSettings.class);

	public MailBoxSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * A new record starts with SMTP settings on port 25 and POP3 settings on port 110, both owned
	 * by this record; the database constructor sets neither.
	 */
	public MailBoxSettings(Record parent) {
		super(parent);
		set(SEND, new SMTPProtocolSettings(this));
		set(RECEIVE, new POP3ProtocolSettings(this));
	}

	public SMTPProtocolSettings getSendProtocolSettings() {
		return get(SEND);
	}

	public POP3ProtocolSettings getReceiveProtocolSettings() {
		return get(RECEIVE);
	}

	/** Whether received messages are deleted on the POP3 server at once. */
	public boolean isDeleteFromServer() {
		return get(DELETE_FROM_SERVER);
	}

	public void setDeleteFromServer(boolean delete) {
		set(DELETE_FROM_SERVER, delete);
	}

	/** Whether a message left on the server is deleted there once it is removed from the trash. */
	public boolean isDeleteFromServerWhenRemoveFromTrash() {
		return get(DELETE_WHEN_REMOVED_FROM_TRASH);
	}

	public void setDeleteFromServerWhenRemoveFromTrash(boolean delete) {
		set(DELETE_WHEN_REMOVED_FROM_TRASH, delete);
	}
}
