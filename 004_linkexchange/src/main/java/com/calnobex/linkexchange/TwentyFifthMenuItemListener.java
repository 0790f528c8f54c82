package com.calnobex.linkexchange;

class TwentyFifthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFifthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
