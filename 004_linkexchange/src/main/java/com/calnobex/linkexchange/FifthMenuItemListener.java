package com.calnobex.linkexchange;

class FifthMenuItemListener extends LinkExchangeMenuItemListener {
	FifthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
