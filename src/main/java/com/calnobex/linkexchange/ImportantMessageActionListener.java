/*
 * Sets the important flag on the mail messages selected in the messages table of the owning
 * controller's view. The flag to apply is fixed at construction and can be changed later through
 * setImportant.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.io.email.data.MailMessage;

import java.awt.event.ActionEvent;

class ImportantMessageActionListener extends ErrorProofActionListener {
	private boolean important;
	final MessagesController owner;


	private ImportantMessageActionListener(MessagesController owner, boolean important) {
		this.owner = owner;
		this.important = important;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		int flag = ColumnsTabController.controlFlag;
		for(MailMessage mailMessage : MessagesController.getMessagesView(owner).getMessagesTable().getSelectedRowsValue()) {
			mailMessage.setImportant(this.important);
			// When ColumnsTabController.controlFlag is nonzero, the loop stops after the first
			// selected message, so only that message is updated.
			if(flag != 0)
				break;
		}
	}

	public void setImportant(boolean important) {
		this.important = important;
	}

	/**
	 * The EmptyMarker argument is never read; it only gives this package-visible overload a way to
	 * reach the private constructor.
	 */
	ImportantMessageActionListener(MessagesController owner, boolean important, EmptyMarker access) {
		this(owner, important);
	}
}
