package com.calnobex.linkexchange;

class SixthMenuItemListener extends LinkExchangeMenuItemListener {
	SixthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
