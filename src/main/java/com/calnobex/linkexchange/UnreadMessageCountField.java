/*
 * Calculated integer column that yields the unread message count of a mail folder. getObject
 * delegates to getUnreadMessageCount, which reads it from the folder's messages.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.CalculatedIntegerField;
import com.calnobex.commons.io.email.data.MailFolder;

class UnreadMessageCountField extends CalculatedIntegerField
{
	final MailFolderView folderView;

	UnreadMessageCountField( MailFolderView folderView, String name ) { super(name); this.folderView = folderView; }

	/**
	 * The argument is cast to MailFolder, so any other type throws ClassCastException.
	 */
	public Integer getUnreadMessageCount( Object object ) { return ((MailFolder)object).getMessages().getUnreadMessageCount(); }

	public Object getObject( Object object ) { return getUnreadMessageCount(object); }
}
