package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** A main menu item whose job joins it with a later issue; until then it does nothing. */
class LinkExchangeMenuItemListener extends ErrorProofActionListener {
	final LinkExchangeMenuBarController owner;

	LinkExchangeMenuItemListener(LinkExchangeMenuBarController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) throws Exception {
	}
}
