/*
 * Base for an executable link module that carries a descriptive ItemInfo; subclasses implement
 * execute, and the three-string constructor wraps its arguments in a LinkModuleInfo.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ItemInfo;

public abstract class AbstractLinkModule {
	private ItemInfo info;

	protected AbstractLinkModule(ItemInfo info) {
		this.info = info;
	}

	protected AbstractLinkModule(String name, String description, String iconPath) {
		this(new LinkModuleInfo(name, description, iconPath));
	}

	public abstract void execute();

	public ItemInfo getInfo() {
		return info;
	}
}
