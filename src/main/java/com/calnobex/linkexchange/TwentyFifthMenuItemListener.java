/*
 * Mail is received for the current project's mail data through MessagesController, and a count
 * that is not negative is shown in an information dialog over the project's window.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** Fetches the project's mail and tells how many messages are new. */
class TwentyFifthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFifthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		if (panel != null) {
			int count = MessagesController.receive(panel, panel.getProject().getMailData());
			// A negative count shows nothing; 0 or more, including 0, is reported.
			if (count >= 0) {
				JOptionPane.showMessageDialog(panel.getOwnerWindow(), new LinkExchangeTexts("mail.fetched").getString(count), "",
						JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}
}
