/*
 * Keeps the mail module setting and the five menu items numbered 21 to 25 in step. The constructor
 * applies the saved state at once. Each action stores the check item's selection and then
 * reapplies it to the items.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/** Turns the mail module on or off; the mail items (21-25) are open only while it is on. */
class MailModuleMenuItemListener extends ErrorProofActionListener {
	final LinkExchangeMenuBarController controller;
	final LinkExchangeMenuBarView view;
	final MailModuleSettings settings;

	MailModuleMenuItemListener(LinkExchangeMenuBarController controller, LinkExchangeMenuBarView view, MailModuleSettings settings) {
		this.controller = controller;
		this.view = view;
		this.settings = settings;
		// Called here so the items match the saved setting before any click.
		enableMailItems();
	}

	public void actionPerformedProofed(ActionEvent e) throws Exception {
		// setEnabled stores the value before writing the file. If the write throws, the items are
		// not updated, while the in-memory setting already is.
		settings.setEnabled(view.getMailModuleMenuItem().isSelected());
		enableMailItems();
	}

	private void enableMailItems() {
		for (JMenuItem item : new JMenuItem[] {view.getTwentyFirstMenuItem(), view.getTwentySecondMenuItem(), view.getTwentyThirdMenuItem(),
				view.getTwentyFourthMenuItem(), view.getTwentyFifthMenuItem()}) {
			item.setEnabled(settings.isEnabled());
		}
	}
}
