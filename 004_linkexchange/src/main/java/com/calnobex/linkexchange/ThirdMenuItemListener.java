package com.calnobex.linkexchange;

class ThirdMenuItemListener extends LinkExchangeMenuItemListener {
	ThirdMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
