/*
 * Base for runnable items that carry display info. Subclasses implement run, and the info is
 * either given directly or built as a SimpleInfo from a name, a description and an icon path.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ItemInfo;

public abstract class BaseInfoHolder {
    private ItemInfo info;

    protected BaseInfoHolder(ItemInfo info) {
        this.info = info;
    }

    protected BaseInfoHolder(String name, String description, String iconPath) {
        this(new SimpleInfo(name, description, iconPath));
    }

    public abstract void run();

    public ItemInfo getInfo() {
        return info;
    }
}
