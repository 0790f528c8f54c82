package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.ItemInfo;

import javax.swing.ImageIcon;

class SimpleDescriptor implements ItemInfo {
   final String key;
   final String label;
   final String iconPath;

   SimpleDescriptor(String key, String label, String iconPath) {
      this.key = key;
      this.label = label;
      this.iconPath = iconPath;
   }

   public String getTitle() {
      return this.key;
   }

   public String getDescription() {
      return this.label;
   }

   public ImageIcon getIcon() {
      return UiUtil.createImageIcon(this.iconPath);
   }
}
