package com.calnobex.linkexchange;

class EighteenthMenuItemListener extends LinkExchangeMenuItemListener {
	EighteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
