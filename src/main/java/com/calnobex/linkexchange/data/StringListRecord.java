/*
 * Keeps a list of strings in one raw List field. Every read goes through getList, which copies the
 * stored list, so callers change the stored list only through clear or addAll, each of which
 * writes a new list back.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.ArrayList;
import java.util.List;

/**
 * A record holding a list of strings.
 */
public class StringListRecord extends RecordBean {
	private static final ModifiableField<StringListRecord, List> VALUES =
			new ModifiableField<StringListRecord, List>(null, StringListRecord.class, List.class);

	public StringListRecord(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public StringListRecord(Record parent) {
		super(parent);
	}

	/** Returns a copy of the strings. */
	@SuppressWarnings("unchecked")
	public List<String> getList() {
		List<String> values = get(VALUES);
		// A missing field gives an empty list, so getStringsArray then returns an empty array and
		// addAll starts from nothing.
		return values == null ? new ArrayList<>() : new ArrayList<>(values);
	}

	public String[] getStringsArray() {
		return getList().toArray(new String[0]);
	}

	public void clear() {
		set(VALUES, new ArrayList<String>());
	}

	public void addAll(List<String> strings) {
		// Works on a copy, so the stored list changes only through the set call that follows.
		List<String> values = getList();
		values.addAll(strings);
		set(VALUES, values);
	}
}
