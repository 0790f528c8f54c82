/*
 * A named status record of the project: its description field serves as both its name and its
 * toString, and its id is the record id written as a decimal string.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;

/**
 * A partner status of the project, named by its description.
 */
public class Status extends RecordBean {
	public static int flowControl;

	public static final StringValueField<Status> PROPERTY_DESCRIPTION = new StringValueField<Status>(null, Status.class);

	public Status(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public Status(StatusList statusList, String description) {
		super(statusList);
		set(PROPERTY_DESCRIPTION, description);
	}

	/**
	 * StatusList.getStatus matches against this string, so callers must pass ids in the same
	 * decimal form, such as "42" for record 42.
	 */
	public String getId() {
		return String.valueOf(getRecordId());
	}

	public String getName() {
		return get(PROPERTY_DESCRIPTION);
	}

	@Override
	public String toString() {
		return getName();
	}
}
