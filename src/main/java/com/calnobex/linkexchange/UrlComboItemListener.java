package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofItemListener;

import java.awt.event.ItemEvent;

/** An address chosen in the address box's list is gone to. */
class UrlComboItemListener extends ErrorProofItemListener {
	final LinkExchangeBrowserController controller;

	UrlComboItemListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	/**
	 * Item events come for deselection as well as selection, so one choice may refresh twice.
	 */
	public void itemStateChangedProofed(ItemEvent e) {
		LinkExchangeBrowserController.refreshSelection(controller);
	}
}
