package com.calnobex.linkexchange;

class NineteenthMenuItemListener extends LinkExchangeMenuItemListener {
	NineteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
