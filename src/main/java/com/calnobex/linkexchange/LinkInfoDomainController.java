/*
 * Defines a link-info field tag bound to the LinkInfo domain property. Its two string arguments
 * come from keys built once in the static initializer: entry 1 is wrapped in
 * LinkExchangeStringKeys and entry 0 is passed as a plain string.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkInfo;

public class LinkInfoDomainController extends LinkInfoFieldTag {
   /**
    * Two entries, both built in the static block with the same five-key XOR cycle.
    */
   private static final String[] messageKeys;

   public LinkInfoDomainController() {
      super(new LinkExchangeStringKeys(messageKeys[1]), messageKeys[0], LinkInfo.PROPERTY_KEY_DOMAIN);
   }

   static {
      // Decodes the encoded message keys.
      String[] keys = new String[2];
      char[] chars = "".toCharArray();
      int index = 0;

      while(index < chars.length) {
         int key;
         // Keys repeat every five characters, so index 5 uses 20 like index 0, and index 8 uses 93
         // like index 3.
         switch(index % 5) {
         case 0:
            key = 20;
            break;
         case 1:
            key = 11;
            break;
         case 2:
            key = 24;
            break;
         case 3:
            key = 93;
            break;
         default:
            key = 84;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      keys[0] = (new String(chars)).intern();
      char[] secondChars = "".toCharArray();
      int secondIndex = 0;

      // Applies the same cycle to the second source string, restarting at index 0, so each entry
      // is produced independently.
      while(secondIndex < secondChars.length) {
         int key;
         switch(secondIndex % 5) {
         case 0:
            key = 20;
            break;
         case 1:
            key = 11;
            break;
         case 2:
            key = 24;
            break;
         case 3:
            key = 93;
            break;
         default:
            key = 84;
         }

         secondChars[secondIndex] = (char)(secondChars[secondIndex] ^ key);
         ++secondIndex;
      }

      keys[1] = (new String(secondChars)).intern();
      // The field is assigned only after both entries are filled, so the constructor always sees a
      // complete array.
      messageKeys = keys;
   }
}
