package com.calnobex.linkexchange;

class TwentyThirdMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyThirdMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
