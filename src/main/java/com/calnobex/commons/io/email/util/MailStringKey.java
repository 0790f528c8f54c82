/*
 * Looks up the mail texts by key in the MailStrings resource bundle, with one storage shared by
 * all keys.
 */
package com.calnobex.commons.io.email.util;

import com.calnobex.commons.util.PartialApplicationStringKey;
import com.calnobex.commons.util.StringKeyStorage;

/** A key of the mail texts. */
public class MailStringKey extends PartialApplicationStringKey {
	private static final StringKeyStorage STORAGE = new StringKeyStorage.Bundle("com.calnobex.commons.io.email.util.MailStrings");

	/**
	 * Fixed keys for the message actions; other keys, such as those of the test results, are
	 * created where they are used.
	 */
	public static final MailStringKey MARK_AS_READ = new MailStringKey("Mark as read");
	public static final MailStringKey MARK_AS_UNREAD = new MailStringKey("Mark as unread");
	public static final MailStringKey FLAG_AS_IMPORTANT = new MailStringKey("Flag as important");
	public static final MailStringKey REMOVE_IMPORTANT_FLAG = new MailStringKey("Remove important flag");

	public MailStringKey(String key) {
		super(STORAGE, key);
	}
}
