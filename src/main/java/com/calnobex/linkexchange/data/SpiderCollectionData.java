/*
 * Crawl operation that collects HTML page URLs from one start address. The constructor creates a
 * RobotAwareSpider that holds this operation, the HTML-page filter and the start URL; execute then
 * starts collecting at that same URL. setLimit forwards a limit to the spider.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

public class SpiderCollectionData extends CrawlOperation {
   private UnicodeURL url;
   private Spider spider;
   private final boolean collectAll = true;
   private static final String dataName = decode("".toCharArray());

   public SpiderCollectionData(LinkAssistantProject project, UnicodeURL url, Controller controller) {
      super(dataName, project, controller, false);
      this.url = url;
      // The spider is built here, so setLimit can be called at any point after construction.
      this.spider = new RobotAwareSpider(this, SpiderFilter.HTML_PAGES, url);
   }

   @Override
   protected void execute() throws IOException, InterruptedException {
      // Starts at the same URL the spider was built with.
      this.spider.collectURLs(this.url);
   }

   public void setLimit(SpiderLimit limit) {
      this.spider.setLimit(limit);
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // Index modulo five selects the key, so position 6 uses the key of position 1.
         switch (index % 5) {
            case 0:
               key = 21;
               break;
            case 1:
               key = 11;
               break;
            case 2:
               key = 89;
               break;
            case 3:
               key = 90;
               break;
            default:
               key = 39;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
