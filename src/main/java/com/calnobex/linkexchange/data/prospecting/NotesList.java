/*
 * A string list record for notes. It is either read back from the database by id and state, or
 * created new for an owning record.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.linkexchange.data.StringListRecord;

public class NotesList extends StringListRecord {
	public NotesList(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public NotesList(RecordBean owner) {
		super(owner);
	}
}
