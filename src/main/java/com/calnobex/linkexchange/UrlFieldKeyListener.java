package com.calnobex.linkexchange;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Enter in the address box goes to the address typed. */
class UrlFieldKeyListener extends KeyAdapter {
	final LinkExchangeBrowserController controller;

	UrlFieldKeyListener(LinkExchangeBrowserController controller) {
		this.controller = controller;
	}

	/**
	 * Only Enter acts; other keys leave the address typed so far untouched.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			LinkExchangeBrowserController.refreshSelection(controller);
		}
	}
}
