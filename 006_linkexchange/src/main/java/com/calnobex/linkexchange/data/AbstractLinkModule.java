package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ItemInfo;

public abstract class AbstractLinkModule {
	private ItemInfo info;

	protected AbstractLinkModule(ItemInfo info) {
		this.info = info;
	}

	protected AbstractLinkModule(String name, String title, String iconPath) {
		this(new LinkModuleInfo(name, title, iconPath));
	}

	public abstract void execute();

	public ItemInfo getInfo() {
		return info;
	}
}
