/*
 * A list of strings kept as a database record, either loaded by id and state or created for a
 * partner.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;

public class ToxicAnchors extends StringListRecord {
	public ToxicAnchors(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public ToxicAnchors(Partner partner) {
		super(partner);
	}
}
