package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ModuleInfo;

import javax.swing.ImageIcon;

class LinkModuleInfo implements ModuleInfo {
	final String name;
	final String title;
	final String iconPath;

	LinkModuleInfo(String name, String title, String iconPath) {
		this.name = name;
		this.title = title;
		this.iconPath = iconPath;
	}

	public String getName() {
		return this.name;
	}

	public String getTitle() {
		return this.title;
	}

	public ImageIcon getIcon() {
		return UiUtil.createImageIcon(this.iconPath);
	}
}
