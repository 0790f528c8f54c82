package com.calnobex.linkexchange;

class EleventhMenuItemListener extends LinkExchangeMenuItemListener {
	EleventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
