/*
 * A search engine factor holding a Boolean; both constructors pass straight to SearchEngineFactor,
 * one for a stored record and one for a new check.
 */
package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;

import java.util.Date;

public class BooleanSearchEngineFactor extends SearchEngineFactor<Boolean> {
	public BooleanSearchEngineFactor(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public BooleanSearchEngineFactor(Record parent, Date checkDate, Boolean value) {
		super(parent, checkDate, value);
	}
}
