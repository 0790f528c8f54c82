/*
 * Before the messages view's mark menu pops up, sets its read and important items to the action
 * that fits the current selection. If any selected message is unread, the item offers
 * mark-as-read, otherwise mark-as-unread, and the important flag works the same way. The same
 * choices go to the two action targets, so the menu text and the action performed agree.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.util.MailStringKey;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ReadImportantMenuListener implements PopupMenuListener
{
	final ReadStateAction markReadTarget;
	final ImportantMessageActionListener flagImportantTarget;
	final MessagesController owner;
	
	ReadImportantMenuListener(MessagesController owner, ReadStateAction markReadTarget, ImportantMessageActionListener flagImportantTarget)
	{
		this.owner=owner;
		this.markReadTarget=markReadTarget;
		this.flagImportantTarget=flagImportantTarget;
	}
	
	@Override
	public void popupMenuCanceled(PopupMenuEvent event)
	{
		
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
	{
		
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent event)
	{
		JMenu menu = MessagesController.getMessagesView(owner).getMarkMenu();
		MessagesController.prepareMenu(owner, menu, false);
		List<MailMessage> messages = MessagesController.getMessagesView(owner).getMessagesTable().getSelectedRowsValue();
		// With no selection, the items and targets keep the labels and states they had before.
		if(!messages.isEmpty()) {
			boolean markRead = false;
			boolean flagImportant = false;
			// For example, one read, unimportant message plus one unread, important message give
			// markRead true and flagImportant true. If every message is read and important, both
			// stay false.
			for(MailMessage message: messages){
				if(!message.isReadByClient())
					markRead = true;
				if(!message.isImportant())
					flagImportant = true;
				// A non-zero flow state stops the loop after the first message, so that message
				// alone decides both flags.
				if(ColumnsTabController.flowState != 0) break;
			}
			MessagesController.getMessagesView(owner).getReadStateItem().setKey(markRead ? MailStringKey.MARK_AS_READ : MailStringKey.MARK_AS_UNREAD);
			MessagesController.getMessagesView(owner).getImportantFlagItem().setKey(flagImportant ? MailStringKey.FLAG_AS_IMPORTANT : MailStringKey.REMOVE_IMPORTANT_FLAG);
			markReadTarget.setMarkAsRead(markRead);
			flagImportantTarget.setImportant(flagImportant);
		}
	}

}
