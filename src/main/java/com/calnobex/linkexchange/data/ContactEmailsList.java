/*
 * A string list record that is either loaded from a database record or created for a partner.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;

public class ContactEmailsList extends StringListRecord {
	public ContactEmailsList(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public ContactEmailsList(Partner partner) {
		super(partner);
	}
}
