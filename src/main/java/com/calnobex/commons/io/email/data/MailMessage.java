/*
 * Stores one mail message as its full raw bytes and copies some header values into their own
 * fields so lists can show them without parsing. setMessage is the one place that writes the bytes
 * and refreshes those header fields together, and getMessage builds a new MimeMessage from the
 * bytes on every call. The server uid and the read flag sit beside the message for the receive,
 * delete and unread-count logic.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringJoiner;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/** A mail kept in the project: the whole message as sent or received, and its header values for the lists. */
public class MailMessage extends RecordBean {
	public static final BooleanValueField<MailMessage> PROPERTY_IMPORTANT = new BooleanValueField<MailMessage>("important", MailMessage.class);
	public static final StringValueField<MailMessage> PROPERTY_FROM = new StringValueField<MailMessage>("from", MailMessage.class);
	public static final StringValueField<MailMessage> PROPERTY_TO = new StringValueField<MailMessage>("to", MailMessage.class);
	public static final StringValueField<MailMessage> PROPERTY_SUBJECT = new StringValueField<MailMessage>("subject", MailMessage.class);
	public static final DateValueField<MailMessage> PROPERTY_RECEIVE_DATE = new DateValueField<MailMessage>("received", MailMessage.class);
	public static final DateValueField<MailMessage> PROPERTY_SENT_DATE = new DateValueField<MailMessage>("sent", MailMessage.class);
	public static final IntegerValueField<MailMessage> PROPERTY_SIZE = new IntegerValueField<MailMessage>("size", MailMessage.class);
	/**
	 * Mail.createMessage sets this to true for messages written locally; Mail.receive never sets
	 * it, and MailMessagesList counts the messages where it is false.
	 */
	private static final BooleanValueField<MailMessage> READ_BY_CLIENT = new BooleanValueField<MailMessage>(null, MailMessage.class);
	/**
	 * The POP3 uid for a received message and null for one made locally; Mail.deleteMessage queues
	 * deletion on the server only when it is not null.
	 */
	private static final StringValueField<MailMessage> SERVER_UID = new StringValueField<MailMessage>(null, MailMessage.class);
	/**
	 * The message in RFC 822 form as written by Message.writeTo; PROPERTY_SIZE holds its length in
	 * bytes.
	 */
	private static final ModifiableField<MailMessage, byte[]> CONTENT = new ModifiableField<MailMessage, byte[]>(null, MailMessage.class, byte[].class);

	public MailMessage(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/** Keeps a copy of the message; the uid is the one the POP3 server gave it, or null. */
	MailMessage(Record parent, Message message, String uid) throws MessagingException {
		super(parent);
		set(SERVER_UID, uid);
		setMessage(message);
	}

	void setMessage(Message message) throws MessagingException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			// The whole message is copied into the byte array now, so the record keeps its own
			// copy apart from the Message object it came from.
			message.writeTo(bytes);
		} catch (IOException e) {
			// The IOException is wrapped, with its cause kept, so that callers only handle
			// MessagingException.
			throw new MessagingException(e.getMessage(), e);
		}
		set(CONTENT, bytes.toByteArray());
		set(PROPERTY_FROM, toString(message.getFrom()));
		set(PROPERTY_TO, toString(message.getRecipients(Message.RecipientType.TO)));
		set(PROPERTY_SUBJECT, message.getSubject());
		set(PROPERTY_SENT_DATE, message.getSentDate());
		set(PROPERTY_SIZE, bytes.size());
	}

	/**
	 * Joins the addresses with a comma and a space, so two recipients give the two address texts
	 * separated by ", "; a missing header gives null. toUnicodeString keeps non-ASCII names
	 * readable rather than encoded.
	 */
	private static String toString(Address[] addresses) {
		if (addresses == null) {
			return null;
		}
		StringJoiner text = new StringJoiner(", ");
		for (Address address : addresses) {
			// An address that is not an internet address falls back to its toString.
			text.add(address instanceof InternetAddress ? ((InternetAddress) address).toUnicodeString() : address.toString());
		}
		return text.toString();
	}

	public MimeMessage getMessage() throws MessagingException {
		// Each call parses the stored bytes into a new message, so changes made to the result are
		// not stored unless it goes back through setMessage, as sendOutbox does after it sets the
		// sent date.
		return new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(get(CONTENT)));
	}

	/**
	 * Package-private, so that only classes in this package, such as Mail, read it.
	 */
	String getServerUid() {
		return get(SERVER_UID);
	}

	public String getFrom() {
		return get(PROPERTY_FROM);
	}

	public String getTo() {
		return get(PROPERTY_TO);
	}

	public String getSubject() {
		return get(PROPERTY_SUBJECT);
	}

	public boolean isImportant() {
		return get(PROPERTY_IMPORTANT);
	}

	public void setImportant(boolean important) {
		set(PROPERTY_IMPORTANT, important);
	}

	public boolean isReadByClient() {
		return get(READ_BY_CLIENT);
	}

	public void setReadByClient(boolean read) {
		set(READ_BY_CLIENT, read);
	}
}
