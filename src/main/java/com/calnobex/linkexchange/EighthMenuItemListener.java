/*
 * Adds nothing to ApplicationControllerActionListener beyond passing it the menu bar controller.
 */
package com.calnobex.linkexchange;

class EighthMenuItemListener extends ApplicationControllerActionListener {
	EighthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
