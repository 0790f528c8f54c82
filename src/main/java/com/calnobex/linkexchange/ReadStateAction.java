/*
 * Walks the rows selected in the owner's messages table and sets each message's read-by-client
 * flag to the single value held in markAsRead.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.io.email.data.MailMessage;

import java.awt.event.ActionEvent;

/** Marks the selected messages read, or unread. */
class ReadStateAction extends ErrorProofActionListener {
	final MessagesController owner;
	/**
	 * True until setMarkAsRead changes it, and every later action uses whatever value was set
	 * last.
	 */
	private boolean markAsRead = true;

	ReadStateAction(MessagesController owner) {
		this.owner = owner;
	}

	void setMarkAsRead(boolean markAsRead) {
		this.markAsRead = markAsRead;
	}

	public void actionPerformedProofed(ActionEvent e) {
		for (MailMessage message : MessagesController.getMessagesView(owner).getMessagesTable().getSelectedRowsValue()) {
			message.setReadByClient(markAsRead);
		}
	}
}
