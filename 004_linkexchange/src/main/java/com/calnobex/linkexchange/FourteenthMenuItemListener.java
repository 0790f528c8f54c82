package com.calnobex.linkexchange;

class FourteenthMenuItemListener extends LinkExchangeMenuItemListener {
	FourteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
