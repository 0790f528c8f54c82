package com.calnobex.linkexchange;

class TwentiethMenuItemListener extends LinkExchangeMenuItemListener {
	TwentiethMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
