/*
 * The list of a mail's templates, indexed by each template's record id; Mail creates one for each
 * new mail record.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.field.ModifiableField;

public class MailTemplatesList extends IndexRecordList<MailTemplatesList, MailTemplate, Long> {
	private static final ModifiableField<MailTemplatesList, MailTemplate> ELEMENTS =
			new ModifiableField<MailTemplatesList, MailTemplate>(null, MailTemplatesList.class, MailTemplate.class);

	/**
	 * Both constructors give the base class the same element field and id key, so a loaded list
	 * and a new list index templates alike.
	 */
	public MailTemplatesList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, MailTemplate::getRecordId, recordState);
	}

	public MailTemplatesList(Record parent) {
		super(parent, ELEMENTS, MailTemplate::getRecordId);
	}
}
