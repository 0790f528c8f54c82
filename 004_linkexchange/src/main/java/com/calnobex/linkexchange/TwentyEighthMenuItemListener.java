package com.calnobex.linkexchange;

class TwentyEighthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyEighthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
