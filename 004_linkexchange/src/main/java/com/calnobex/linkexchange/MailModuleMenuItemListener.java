package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class MailModuleMenuItemListener extends ErrorProofActionListener {
	final LinkExchangeMenuBarController controller;
	final LinkExchangeMenuBarView view;
	final MailModuleSettings settings;

	MailModuleMenuItemListener(LinkExchangeMenuBarController controller, LinkExchangeMenuBarView view, MailModuleSettings settings) {
		this.controller = controller;
		this.view = view;
		this.settings = settings;
	}

	public void actionPerformedProofed(ActionEvent e) throws Exception {
		settings.setEnabled(view.getMailModuleMenuItem().isSelected());
	}
}
