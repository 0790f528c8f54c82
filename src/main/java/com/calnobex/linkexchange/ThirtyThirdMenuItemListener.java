/*
 * Adds nothing to the base menu item listener but its constructor.
 */
package com.calnobex.linkexchange;

class ThirtyThirdMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtyThirdMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
