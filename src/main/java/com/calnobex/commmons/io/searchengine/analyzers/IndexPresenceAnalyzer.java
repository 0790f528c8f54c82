/*
 * Checks a page's host against a fetched search page: check appends the host to a prefix, reads
 * that URL and returns true when the marker text is absent. createFactor wraps such a Boolean with
 * the record and the current time. The prefix and marker are each built once at class load by
 * passing an encoded string through xorToChars and then decodeXorString.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.analyzers.SearchEngineFactorAnalyzer;
import com.calnobex.commons.io.searchengine.data.BooleanSearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class IndexPresenceAnalyzer extends SearchEngineFactorAnalyzer {
   private static final String searchPrefix = decodeXorString(xorToChars(""));
   public static String marker = decodeXorString(xorToChars(""));

   public SearchEngineFactor createFactor(Record record, Object value) {
      // The value must be a Boolean, as check returns; any other type fails the cast with
      // ClassCastException.
      return new BooleanSearchEngineFactor(record, new Date(), (Boolean)value);
   }

   public Object check(NewPageReader pageReader, URL pageURL) throws IOException, InterruptedException {
      try {
         String page = pageReader.readPage(new URL(searchPrefix + pageURL.getHost()));
         // indexOf gives -1 only when the marker is missing, so true means it was not found.
         return page.indexOf(marker) == -1;
      } catch (MalformedURLException e) {
         // A host that makes an invalid URL yields false instead of an exception, while an
         // IOException from reading still propagates.
         return Boolean.FALSE;
      }
   }

   // Single-character inputs get their only character masked with 0x5a; longer inputs are returned as is.
   private static char[] xorToChars(String encoded) {
      char[] chars = encoded.toCharArray();
      if (chars.length == 0) return chars;
      int length;
      do {
         length = chars.length;
         if (length >= 2) {
            return chars;
         }
      } while (length == 0);

      chars[0] ^= 0x5a;
      return chars;
   }

   // Unmasks every character with a repeating five-value key.
   private static String decodeXorString(char[] chars) {
      int index = 0;
      while (index < chars.length) {
         int key;
         switch(index % 5) {
         case 0:
            key = 28;
            break;
         case 1:
            key = 61;
            break;
         case 2:
            key = 89;
            break;
         case 3:
            key = 72;
            break;
         default:
            key = 90;
         }

         // The key cycles by index modulo five, so index 7 uses key 89.
         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      return (new String(chars)).intern();
   }
}
