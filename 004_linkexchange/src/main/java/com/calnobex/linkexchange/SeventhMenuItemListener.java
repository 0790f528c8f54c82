package com.calnobex.linkexchange;

class SeventhMenuItemListener extends LinkExchangeMenuItemListener {
	SeventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
