/*
 * Maps each AnchorType ordinal to a small switch index: image links get 1, text links get 2, and
 * every other constant stays 0.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.AnchorType;

class AnchorTypeMap {
   static final int[] anchorTypeOrdinals = new int[AnchorType.values().length];

   static {
      try {
         anchorTypeOrdinals[AnchorType.IMAGE_LINK.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         anchorTypeOrdinals[AnchorType.TEXT_LINK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
