/*
 * Tracks page-read matches by passing each partial buffer and the finished page to a
 * PageMatchCounter, keeping only the latest count.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.PageReaderListener;

class PageResultListener implements PageReaderListener {
   private final PageMatchCounter counter;

   public PageResultListener(PageMatchCounter counter) {
      this.counter = counter;
      // -1 means no callback has run yet.
      this.matchCount = -1;
   }

   public boolean portionComplete(StringBuffer buff, String urlToLoad) {
      this.matchCount = this.counter.countMatchesInBuffer(buff);
      return this.matchCount > 0;
   }

   public void pageComplete(String pageContent) {
      // The full-page count replaces any partial-buffer count.
      this.matchCount = this.counter.countMatchesInPage(pageContent);
   }

   private int matchCount;

   public int getMatchCount() {
      return this.matchCount;
   }
}
