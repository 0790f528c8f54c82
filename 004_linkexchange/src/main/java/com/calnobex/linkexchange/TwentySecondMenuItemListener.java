package com.calnobex.linkexchange;

class TwentySecondMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySecondMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
