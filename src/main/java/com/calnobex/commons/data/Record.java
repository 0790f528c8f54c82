/*
 * Implemented by RecordBean: a record's database and its id there.
 */
package com.calnobex.commons.data;

public interface Record {
	Database getDatabase();

	long getRecordId();
}
