/*
 * POP3 server settings; a new record starts with port 110, the standard POP3 port without SSL.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;

public class POP3ProtocolSettings extends ProtocolSettings {
	public POP3ProtocolSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public POP3ProtocolSettings(Record parent) {
		super(parent, 110);
	}
}
