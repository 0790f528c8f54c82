/*
 * Holds a project's Status records keyed by record id and finds one by a linear scan, either by id
 * string or by name.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;

public class StatusList extends IndexRecordList<StatusList, Status, Long> {
	private static final ModifiableField<StatusList, Status> ELEMENTS =
			new ModifiableField<StatusList, Status>(null, StatusList.class, Status.class);

	public StatusList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, Status::getRecordId, recordState);
	}

	public StatusList(LinkAssistantProject project) {
		super(project, ELEMENTS, Status::getRecordId);
	}

	public Status getStatus(String id) {
		for (Status status : this) {
			// Compares against the decimal form from Status.getId; a null id makes equals false
			// for every status, so the result is null.
			if (status.getId().equals(id)) {
				return status;
			}
		}
		return null;
	}

	public Status findByName(String name) {
		for (Status status : this) {
			// The given name is the receiver of equals, so a null name throws, while a status with
			// no name is simply skipped; on duplicate names the first match wins.
			if (name.equals(status.getName())) {
				return status;
			}
		}
		return null;
	}
}
