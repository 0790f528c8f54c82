package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** Listens to a numbered item of the main menu; it does nothing unless a subclass gives it a job. */
class LinkExchangeMenuItemListener extends ErrorProofActionListener {
	final LinkExchangeMenuBarController owner;

	LinkExchangeMenuItemListener(LinkExchangeMenuBarController owner) {
		this.owner = owner;
	}

	/**
	 * Subclasses override this; the base leaves every click without effect.
	 */
	public void actionPerformedProofed(ActionEvent e) throws Exception {
	}
}
