/*
 * Popularity icon tag preset to one search engine's analyzer and the partner's popularity-map
 * property. Its name and string-key argument are decoded at class load.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.linkexchange.data.Partner;

public class MsnPopularityMapTag extends PopularityIconTag {

   /**
    * Entry 1 goes into LinkExchangeStringKeys and entry 0 is the superclass's second argument;
    * static initialization finishes before any instance exists, so both are ready for the
    * constructor.
    */
   private static final String[] decryptedStrings = {
         decode(""),
         decode("")
   };

   public MsnPopularityMapTag() {
      super(new LinkExchangeStringKeys(decryptedStrings[1]), decryptedStrings[0], Partner.PROPERTY_LINKINFO_POPULARITY_MAP, PopularityAnalyzersList.MSN);
   }

   // XORs each character with a repeating five-value key
   private static String decode(String encoded) {
      // toCharArray gives a fresh copy, so the XOR in place leaves the literal untouched; index 6
      // uses 6 % 5 = 1 and gets key 34.
      char[] decryptData = encoded.toCharArray();
      for(int decryptIndex = 0; decryptIndex < decryptData.length; ++decryptIndex) {
         char decryptCharacter = decryptData[decryptIndex];
         int decryptKey;
         switch(decryptIndex % 5) {
         case 0:
            decryptKey = 61;
            break;
         case 1:
            decryptKey = 34;
            break;
         case 2:
            decryptKey = 4;
            break;
         case 3:
            decryptKey = 67;
            break;
         default:
            decryptKey = 62;
         }

         decryptData[decryptIndex] = (char)(decryptCharacter ^ decryptKey);
      }

      // Interning makes equal decoded strings share one instance.
      return (new String(decryptData)).intern();
   }
}
