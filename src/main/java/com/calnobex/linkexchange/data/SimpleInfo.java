/*
 * Fixed ItemInfo holding a title, a description and an icon path. The icon itself is not stored:
 * each getIcon call passes the path to UiUtil.createImageIcon.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ItemInfo;

import javax.swing.ImageIcon;

class SimpleInfo implements ItemInfo {
    final String name;
    final String description;
    final String iconPath;

    SimpleInfo(String name, String description, String iconPath) {
        this.name = name;
        this.description = description;
        this.iconPath = iconPath;
    }

    public String getTitle() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ImageIcon getIcon() {
        return UiUtil.createImageIcon(iconPath);
    }
}
