package com.calnobex.linkexchange;

class ThirteenthMenuItemListener extends LinkExchangeMenuItemListener {
	ThirteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
