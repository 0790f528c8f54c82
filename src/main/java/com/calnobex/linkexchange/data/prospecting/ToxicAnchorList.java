/*
 * A string list record of anchors. It is either read back from the database by id and state, or
 * created new for an owning record.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.linkexchange.data.StringListRecord;

public class ToxicAnchorList extends StringListRecord {
	public ToxicAnchorList(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public ToxicAnchorList(RecordBean owner) {
		super(owner);
	}
}
