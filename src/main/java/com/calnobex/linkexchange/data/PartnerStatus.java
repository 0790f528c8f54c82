/*
 * A record bean under a partner that holds one reference to a Status; the status is set only when
 * the object is created with a partner, and the class has no setter.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

/**
 * The status given to a partner.
 */
public class PartnerStatus extends RecordBean {
	private static final ModifiableField<PartnerStatus, Status> STATUS = new ModifiableField<PartnerStatus, Status>(null, PartnerStatus.class, Status.class);

	public PartnerStatus(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public PartnerStatus(Partner partner, Status status) {
		super(partner);
		set(STATUS, status);
	}

	public Status getStatus() {
		return get(STATUS);
	}
}
