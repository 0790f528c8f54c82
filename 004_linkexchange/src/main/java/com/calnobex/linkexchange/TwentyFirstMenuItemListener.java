package com.calnobex.linkexchange;

class TwentyFirstMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
