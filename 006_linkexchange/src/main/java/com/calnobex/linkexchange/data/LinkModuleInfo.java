package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ItemInfo;

import javax.swing.ImageIcon;

class LinkModuleInfo implements ItemInfo {
	final String name;
	final String title;
	final String iconPath;

	LinkModuleInfo(String name, String title, String iconPath) {
		this.name = name;
		this.title = title;
		this.iconPath = iconPath;
	}

	public String getTitle() {
		return this.name;
	}

	public String getDescription() {
		return this.title;
	}

	public ImageIcon getIcon() {
		return UiUtil.createImageIcon(this.iconPath);
	}
}
