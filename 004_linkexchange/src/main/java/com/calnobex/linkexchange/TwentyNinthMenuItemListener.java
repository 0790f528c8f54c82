package com.calnobex.linkexchange;

class TwentyNinthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyNinthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
