package com.calnobex.linkexchange;

class ThirtyFirstMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtyFirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
