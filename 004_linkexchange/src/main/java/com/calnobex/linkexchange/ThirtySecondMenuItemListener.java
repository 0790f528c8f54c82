package com.calnobex.linkexchange;

class ThirtySecondMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtySecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
