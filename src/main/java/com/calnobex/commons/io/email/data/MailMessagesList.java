/*
 * A list of stored messages indexed by each message's record id, used as the content of one
 * folder.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.field.ModifiableField;

public class MailMessagesList extends IndexRecordList<MailMessagesList, MailMessage, Long> {
	private static final ModifiableField<MailMessagesList, MailMessage> ELEMENTS =
			new ModifiableField<MailMessagesList, MailMessage>(null, MailMessagesList.class, MailMessage.class);

	public MailMessagesList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, MailMessage::getRecordId, recordState);
	}

	public MailMessagesList(Record parent) {
		super(parent, ELEMENTS, MailMessage::getRecordId);
	}

	/**
	 * Walks every message on each call, so the cost grows with the size of the folder; an empty
	 * folder gives zero.
	 */
	public int getUnreadMessageCount() {
		int count = 0;
		for (MailMessage message : this) {
			if (!message.isReadByClient()) {
				count++;
			}
		}
		return count;
	}
}
