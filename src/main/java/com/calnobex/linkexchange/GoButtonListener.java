package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Go button: goes to the address typed or chosen in the address box. */
class GoButtonListener extends ErrorProofActionListener {
	final LinkExchangeBrowserController controller;

	GoButtonListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		BrowserNavigationPanel.UrlComboBox box = LinkExchangeBrowserController.peekNavigationPanel(controller).getUrlComboBox();
		// Commits the typed text as the selection, so an address not yet in the list is used.
		box.setSelectedItem(box.getEditor().getItem());
		// Navigation reads the selected item, so it must run after the line above.
		LinkExchangeBrowserController.refreshSelection(controller);
	}
}
