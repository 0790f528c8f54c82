package com.calnobex.linkexchange;

class FourthMenuItemListener extends LinkExchangeMenuItemListener {
	FourthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
