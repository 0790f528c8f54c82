/*
 * Popularity icon tag for the link-info popularity map of partners, using the YAHOO entry of
 * PopularityAnalyzersList. Its two string arguments are built once in the static initializer:
 * entry 1 is wrapped in LinkExchangeStringKeys and entry 0 is passed as is.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.linkexchange.data.Partner;

public class PopularityController extends PopularityIconTag {
   private static final String[] messageKeys;

   public PopularityController() {
      super(new LinkExchangeStringKeys(messageKeys[1]), messageKeys[0], Partner.PROPERTY_LINKINFO_POPULARITY_MAP, PopularityAnalyzersList.YAHOO);
   }

   static {
      // Decodes the encoded message keys.
      String[] keys = new String[2];
      char[] chars = "".toCharArray();
      int index = 0;

      while(index < chars.length) {
         int key;
         // The key for each character is picked by index modulo 5 from 1, 71, 83, 59 and 106, so
         // index 4 uses 106 and index 5 wraps back to 1.
         switch(index % 5) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 71;
            break;
         case 2:
            key = 83;
            break;
         case 3:
            key = 59;
            break;
         default:
            key = 106;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      keys[0] = (new String(chars)).intern();
      char[] secondChars = "".toCharArray();
      int secondIndex = 0;

      // Repeats the same cycle for the second entry, restarting at index 0.
      while(secondIndex < secondChars.length) {
         int key;
         switch(secondIndex % 5) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 71;
            break;
         case 2:
            key = 83;
            break;
         case 3:
            key = 59;
            break;
         default:
            key = 106;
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
