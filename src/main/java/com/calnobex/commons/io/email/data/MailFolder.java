/*
 * One folder of a mailbox, such as the inbox, outbox, sent or trash folder, holding a list of
 * stored messages. Mail moves a message between folders by removing it from one list and adding it
 * to another.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

public class MailFolder extends RecordBean {
	private static final ModifiableField<MailFolder, MailMessagesList> MESSAGES =
			new ModifiableField<MailFolder, MailMessagesList>(null, MailFolder.class, MailMessagesList.class);

	public MailFolder(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public MailFolder(Record parent) {
		super(parent);
		set(MESSAGES, new MailMessagesList(this));
	}

	public MailMessagesList getMessages() {
		return get(MESSAGES);
	}
}
