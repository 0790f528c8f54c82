package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ItemInfo;

public abstract class ResourceDescriptorHolder {
   private ItemInfo descriptor;

   protected ResourceDescriptorHolder(ItemInfo descriptor) {
      this.descriptor = descriptor;
   }

   protected ResourceDescriptorHolder(String key, String label, String iconPath) {
      this(new SimpleDescriptor(key, label, iconPath));
   }

   public abstract void execute();

   public ItemInfo getDescriptor() {
      return this.descriptor;
   }
}
