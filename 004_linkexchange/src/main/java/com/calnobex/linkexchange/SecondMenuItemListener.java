package com.calnobex.linkexchange;

class SecondMenuItemListener extends LinkExchangeMenuItemListener {
	SecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
