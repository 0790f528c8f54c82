package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** The Go button: goes to the address typed or chosen in the address box. */
class GoToSelectedAction extends ErrorProofActionListener {
	final LinkBrowserController controller;

	GoToSelectedAction(LinkBrowserController controller) {
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e) {
		BrowserNavigationPanel.UrlComboBox box = LinkBrowserController.navigationPanelOf(controller).getUrlComboBox();
		// Commits the typed text as the selection, so an address not yet in the list is used.
		box.setSelectedItem(box.getEditor().getItem());
		// Navigates to the selected item, so this must follow the line above.
		LinkBrowserController.navigateToSelectedOf(controller);
	}
}
