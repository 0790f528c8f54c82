/*
 * Fixed title, description and icon path served through ItemInfo.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ItemInfo;

import javax.swing.ImageIcon;

class SimpleDescriptor implements ItemInfo {
   final String title;
   final String description;
   final String iconPath;

   SimpleDescriptor(String title, String description, String iconPath) {
      this.title = title;
      this.description = description;
      this.iconPath = iconPath;
   }

   public String getTitle() {
      return this.title;
   }

   public String getDescription() {
      return this.description;
   }

   public ImageIcon getIcon() {
      // Builds a new icon from the path on every call instead of keeping one.
      return UiUtil.createImageIcon(this.iconPath);
   }
}
