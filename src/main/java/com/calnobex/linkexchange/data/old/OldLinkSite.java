package com.calnobex.linkexchange.data.old;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

/**
 * The root record of a project file in the old format.
 */
public class OldLinkSite extends RecordBean {
	/**
	 * There is no parent-record constructor, so this record is only built while loading.
	 */
	public OldLinkSite(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}
}
