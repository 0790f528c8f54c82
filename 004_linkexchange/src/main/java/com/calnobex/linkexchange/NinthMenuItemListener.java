package com.calnobex.linkexchange;

class NinthMenuItemListener extends LinkExchangeMenuItemListener {
	NinthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
