package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The trash option is open only while fetched mail is left on the server. */
class MailBoxDeleteListener extends ErrorProofActionListener {
	final MailBoxDeleteOptionsController owner;

	MailBoxDeleteListener(MailBoxDeleteOptionsController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		// A click on either button recomputes whether the trash check box is enabled.
		MailBoxDeleteOptionsController.refreshRemoveWhenTrashState(owner);
	}
}
