/*
 * Base for an action paired with a descriptor for display; the second constructor wraps a title,
 * description and icon path in a SimpleDescriptor, and subclasses supply execute.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ItemInfo;

public abstract class ResourceDescriptorHolder {
   private ItemInfo descriptor;

   protected ResourceDescriptorHolder(ItemInfo descriptor) {
      this.descriptor = descriptor;
   }

   protected ResourceDescriptorHolder(String title, String description, String iconPath) {
      this(new SimpleDescriptor(title, description, iconPath));
   }

   public abstract void execute();

   public ItemInfo getDescriptor() {
      return this.descriptor;
   }
}
