package com.calnobex.linkexchange;

class FirstMenuItemListener extends LinkExchangeMenuItemListener {
	FirstMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
