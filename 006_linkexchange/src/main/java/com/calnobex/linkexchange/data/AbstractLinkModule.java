package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ModuleInfo;

public abstract class AbstractLinkModule {
	private ModuleInfo info;

	protected AbstractLinkModule(ModuleInfo info) {
		this.info = info;
	}

	protected AbstractLinkModule(String name, String title, String iconPath) {
		this(new LinkModuleInfo(name, title, iconPath));
	}

	public abstract void execute();

	public ModuleInfo getInfo() {
		return info;
	}
}
