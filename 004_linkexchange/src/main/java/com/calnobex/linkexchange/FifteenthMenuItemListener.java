package com.calnobex.linkexchange;

class FifteenthMenuItemListener extends LinkExchangeMenuItemListener {
	FifteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
