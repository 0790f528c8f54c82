package com.calnobex.linkexchange;

class ThirtiethMenuItemListener extends LinkExchangeMenuItemListener {
	ThirtiethMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
