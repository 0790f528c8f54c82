package com.calnobex.linkexchange;

class TwentySeventhMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySeventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
