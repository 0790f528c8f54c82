/*
 * Fixed title, description and icon path for a module; getIcon builds the icon through UiUtil from
 * the stored path at each call rather than keeping an ImageIcon.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ItemInfo;

import javax.swing.ImageIcon;

class LinkModuleInfo implements ItemInfo {
	final String name;
	final String description;
	final String iconPath;

	LinkModuleInfo(String name, String description, String iconPath) {
		this.name = name;
		this.description = description;
		this.iconPath = iconPath;
	}

	public String getTitle() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public ImageIcon getIcon() {
		return UiUtil.createImageIcon(this.iconPath);
	}
}
