package com.calnobex.linkexchange;

class UseSearchEngineMenuItemListener extends LinkExchangeMenuItemListener {
	UseSearchEngineMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
