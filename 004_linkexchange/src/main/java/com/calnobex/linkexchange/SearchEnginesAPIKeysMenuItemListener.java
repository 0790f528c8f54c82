package com.calnobex.linkexchange;

class SearchEnginesAPIKeysMenuItemListener extends LinkExchangeMenuItemListener {
	SearchEnginesAPIKeysMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}
}
