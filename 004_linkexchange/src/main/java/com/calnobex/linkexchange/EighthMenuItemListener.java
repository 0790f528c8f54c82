package com.calnobex.linkexchange;

class EighthMenuItemListener extends LinkExchangeMenuItemListener {
	EighthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
