package com.calnobex.linkexchange;

class SixteenthMenuItemListener extends LinkExchangeMenuItemListener {
	SixteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
