package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.DisplayDescriptor;

public abstract class ResourceDescriptorHolder {
   private DisplayDescriptor descriptor;

   protected ResourceDescriptorHolder(DisplayDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   protected ResourceDescriptorHolder(String key, String label, String iconPath) {
      this(new SimpleDescriptor(key, label, iconPath));
   }

   public abstract void execute();

   public DisplayDescriptor getDescriptor() {
      return this.descriptor;
   }
}
