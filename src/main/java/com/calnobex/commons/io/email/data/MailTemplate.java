/*
 * A reusable mail text with a subject and a body, kept as one record in a mail's template list.
 */
package com.calnobex.commons.io.email.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.util.StringUtil;

public class MailTemplate extends RecordBean {
	private static final StringValueField<MailTemplate> SUBJECT = new StringValueField<MailTemplate>(null, MailTemplate.class);
	private static final StringValueField<MailTemplate> BODY = new StringValueField<MailTemplate>(null, MailTemplate.class);

	public MailTemplate(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public MailTemplate(Record parent) {
		super(parent);
	}

	public String getSubject() {
		return get(SUBJECT);
	}

	public void setSubject(String subject) {
		set(SUBJECT, subject);
	}

	public String getBody() {
		return get(BODY);
	}

	public void setBody(String body) {
		set(BODY, body);
	}

	@Override
	public String toString() {
		// The subject stands for the template as text, and a missing subject becomes text through
		// getStringOrEmpty.
		return StringUtil.getStringOrEmpty(getSubject());
	}
}
