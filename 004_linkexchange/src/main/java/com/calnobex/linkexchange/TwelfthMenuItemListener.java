package com.calnobex.linkexchange;

class TwelfthMenuItemListener extends LinkExchangeMenuItemListener {
	TwelfthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
