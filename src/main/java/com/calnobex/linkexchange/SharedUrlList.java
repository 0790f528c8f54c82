/*
 * Lazily created single shared holder of one mutable Vector of URLs; callers read and modify the
 * returned list directly.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;

import java.util.Vector;

public class SharedUrlList {
   private Vector<UnicodeURL> urls = new Vector<>();
   private static SharedUrlList instance = null;

   private SharedUrlList() {
   }

   public static SharedUrlList getInstance() {
      if (instance == null) {
         instance = new SharedUrlList();
      }

      return instance;
   }

   public Vector<UnicodeURL> getUrls() {
      return this.urls;
   }
}
