package com.calnobex.linkexchange;

class TwentyFourthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyFourthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
