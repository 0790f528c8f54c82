package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.email.data.providers.OutboxMessagesInfoProvider;
import com.calnobex.commons.io.email.util.MailUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.sun.mail.pop3.POP3Folder;

/** The mail of a project: the mailbox settings, the templates and the folders. */
public class Mail extends RecordBean {
	/**
	 * Getters never return null for a new mail: the constructor for new mails sets every field.
	 */
	private static final ModifiableField<Mail, MailBoxSettings> SETTINGS = new ModifiableField<Mail, MailBoxSettings>(null, Mail.class, MailBoxSettings.class);
	private static final ModifiableField<Mail, MailTemplatesList> TEMPLATES = new ModifiableField<Mail, MailTemplatesList>(null, Mail.class, MailTemplatesList.class);
	private static final ModifiableField<Mail, MailFolder> INBOX = new ModifiableField<Mail, MailFolder>(null, Mail.class, MailFolder.class);
	private static final ModifiableField<Mail, MailFolder> OUTBOX = new ModifiableField<Mail, MailFolder>(null, Mail.class, MailFolder.class);
	private static final ModifiableField<Mail, MailFolder> SENT = new ModifiableField<Mail, MailFolder>(null, Mail.class, MailFolder.class);
	private static final ModifiableField<Mail, MailFolder> TRASH = new ModifiableField<Mail, MailFolder>(null, Mail.class, MailFolder.class);
	/** Uids of received messages still on the POP3 server, and of those to delete there at the next receive. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static final ModifiableField<Mail, List<String>> LEFT_ON_SERVER = new ModifiableField<Mail, List<String>>(null, Mail.class, (Class) List.class);
	/**
	 * Raw cast because List.class cannot be typed as List<String>; the elements are not checked.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static final ModifiableField<Mail, List<String>> DELETE_ON_SERVER = new ModifiableField<Mail, List<String>>(null, Mail.class, (Class) List.class);

	/**
	 * For a mail loaded from the database.
	 */
	public Mail(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public Mail(Record parent) {
		super(parent);
		set(SETTINGS, new MailBoxSettings(this));
		set(TEMPLATES, new MailTemplatesList(this));
		set(INBOX, new MailFolder(this));
		set(OUTBOX, new MailFolder(this));
		set(SENT, new MailFolder(this));
		set(TRASH, new MailFolder(this));
		set(LEFT_ON_SERVER, new ArrayList<String>());
		set(DELETE_ON_SERVER, new ArrayList<String>());
	}

	public MailBoxSettings getMailBoxSettings() {
		return get(SETTINGS);
	}

	public MailTemplatesList getMailTemplatesList() {
		return get(TEMPLATES);
	}

	public MailFolder getInboxFolder() {
		return get(INBOX);
	}

	public MailFolder getOutboxFolder() {
		return get(OUTBOX);
	}

	public MailFolder getSentFolder() {
		return get(SENT);
	}

	public MailFolder getTrashFolder() {
		return get(TRASH);
	}

	/** A new message from and to the given addresses ("Name <address>" or the address alone); it is in no folder yet. */
	public MailMessage createMessage(String from, String to, String subject, String body) throws MessagingException {
		// The session only builds the message; sending uses the transport from MailUtil.
		MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
		message.setFrom(new InternetAddress(from));
		// The recipient may be several comma-separated addresses, the sender only one.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		message.setSubject(subject, "UTF-8");
		message.setText(body, "UTF-8");
		// A null uid: the message never came from the server, so removing it from the trash
		// deletes nothing there.
		MailMessage mailMessage = new MailMessage(this, message, null);
		// Marked read so the user's own messages do not count as unread.
		mailMessage.setReadByClient(true);
		return mailMessage;
	}

	/** Sends over SMTP the outbox messages the provider picks and moves them to the sent folder. */
	public void sendOutbox(OutboxMessagesInfoProvider provider) throws MessagingException {
		MailBoxSettings settings = getMailBoxSettings();
		// The POP3 settings serve for POP before SMTP. The transport is closed even if a send
		// fails.
		Transport transport = MailUtil.connectSMTP(settings.getSendProtocolSettings(), settings.getReceiveProtocolSettings());
		try {
			// A copy, because messages are moved out of the outbox inside the loop.
			for (MailMessage message : new ArrayList<MailMessage>(getOutboxFolder().getMessages().getList())) {
				if (provider.mustBeSend(message)) {
					MimeMessage mime = message.getMessage();
					// The sent date is set just before the send.
					mime.setSentDate(new Date());
					transport.sendMessage(mime, mime.getAllRecipients());
					// getMessage parses a new copy each time, so the date is kept only by storing
					// the message back.
					message.setMessage(mime);
					// If a send fails, the messages already sent stay in the sent folder and the
					// rest stay in the outbox.
					getOutboxFolder().getMessages().remove(message);
					getSentFolder().getMessages().add(message);
				}
			}
		} finally {
			transport.close();
		}
	}

	/** Fetches the new messages of the POP3 mailbox into the inbox, unread, and deletes on the server what the settings say. */
	public void receive() throws MessagingException {
		MailBoxSettings settings = getMailBoxSettings();
		List<String> left = get(LEFT_ON_SERVER);
		List<String> delete = get(DELETE_ON_SERVER);
		// Built from the messages now on the server, so uids gone from there drop out.
		List<String> stillLeft = new ArrayList<String>();
		Store store = MailUtil.connectPOP3(settings.getReceiveProtocolSettings());
		try {
			POP3Folder folder = (POP3Folder) store.getFolder("INBOX");
			folder.open(Folder.READ_WRITE);
			for (Message message : folder.getMessages()) {
				String uid = folder.getUID(message);
				// A uid that is known, whether left or queued for deletion, is not fetched again.
				if (!left.contains(uid) && !delete.contains(uid)) {
					MailMessage received = new MailMessage(this, message, uid);
					received.set(MailMessage.PROPERTY_RECEIVE_DATE, new Date());
					getInboxFolder().getMessages().add(received);
				}
				// Deleted if the settings say so, or if the trash queued it.
				if (settings.isDeleteFromServer() || delete.contains(uid)) {
					message.setFlag(Flags.Flag.DELETED, true);
				} else {
					stillLeft.add(uid);
				}
			}
			// close(true) expunges, so the flagged messages are deleted here. If anything throws
			// before this, nothing is deleted and both uid lists stay as they were, since they are
			// replaced only after the store closes.
			folder.close(true);
		} finally {
			store.close();
		}
		set(LEFT_ON_SERVER, stillLeft);
		set(DELETE_ON_SERVER, new ArrayList<String>());
	}

	/**
	 * Moves the message to the trash; from the trash it is removed for good, and if it was left on the POP3 server
	 * the settings tell whether to delete it there at the next receive.
	 */
	public void deleteMessage(MailFolder folder, MailMessage message) {
		folder.getMessages().remove(message);
		// A message already in the trash is removed for good.
		if (folder != getTrashFolder()) {
			getTrashFolder().getMessages().add(message);
		} else if (message.getServerUid() != null && getMailBoxSettings().isDeleteFromServerWhenRemoveFromTrash()) {
			// A new list is set rather than adding to the stored one.
			List<String> delete = new ArrayList<String>(get(DELETE_ON_SERVER));
			delete.add(message.getServerUid());
			set(DELETE_ON_SERVER, delete);
		}
	}
}
