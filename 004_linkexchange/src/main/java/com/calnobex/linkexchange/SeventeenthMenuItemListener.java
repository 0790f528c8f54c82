package com.calnobex.linkexchange;

class SeventeenthMenuItemListener extends LinkExchangeMenuItemListener {
	SeventeenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
