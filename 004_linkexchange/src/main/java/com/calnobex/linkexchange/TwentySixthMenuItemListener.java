package com.calnobex.linkexchange;

class TwentySixthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySixthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
