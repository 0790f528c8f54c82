package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.data.Database;
import com.calnobex.linkexchange.data.StringListRecord;

/**
 * The tags that a prospect feed filter lets through.
 */
public class TagsFeedFilterBean extends StringListRecord {
	public TagsFeedFilterBean(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * The filter becomes the parent record. FeedFilterBean creates one of these on construction
	 * and on load.
	 */
	public TagsFeedFilterBean(FeedFilterBean filter) {
		super(filter);
	}
}
