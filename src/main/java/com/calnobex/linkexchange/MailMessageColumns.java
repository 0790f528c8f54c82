/*
 * Lists the mail message property keys in column order and shares one empty int array.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailMessage;

public class MailMessageColumns {

	/**
	 * Eight entries: "#" sits at index 0, ahead of the seven MailMessage property keys in the
	 * order shown.
	 */
	static final String[] propertyKeys = {
		"#",
		MailMessage.PROPERTY_IMPORTANT.getKey(), 
		MailMessage.PROPERTY_FROM.getKey(), 
		MailMessage.PROPERTY_TO.getKey(),
		MailMessage.PROPERTY_SUBJECT.getKey(),
		MailMessage.PROPERTY_RECEIVE_DATE.getKey(),
		MailMessage.PROPERTY_SENT_DATE.getKey(),
		MailMessage.PROPERTY_SIZE.getKey()};

	static final int[] noColumns = new int[0];
}
