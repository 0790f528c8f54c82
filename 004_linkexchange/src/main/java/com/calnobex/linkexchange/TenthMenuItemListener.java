package com.calnobex.linkexchange;

class TenthMenuItemListener extends LinkExchangeMenuItemListener {
	TenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
