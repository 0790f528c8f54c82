/*
 * Partner data source that loads from one fixed URL. The constructor passes a name constant, the
 * project, the dropDuplicates flag and the controller to PartnerDataSource, and loadData hands the
 * stored URL to the inherited loadFrom.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.util.UnicodeURL;

public class UrlData extends PartnerDataSource {
   private UnicodeURL url;
   private static final String dataName = decode("".toCharArray());

   public UrlData(LinkAssistantProject project, UnicodeURL url, boolean dropDuplicates, Controller controller) {
      super(dataName, project, dropDuplicates, controller);
      this.url = url;
   }

   @Override
   protected void loadData() {
      // Loads from the URL given at construction, which cannot be changed afterwards because there
      // is no setter.
      this.loadFrom(this.url);
   }

   public UnicodeURL getUrl() {
      return this.url;
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // The key cycles every five characters, so indexes 3 and 8 share a key.
         switch (index % 5) {
            case 0:
               key = 39;
               break;
            case 1:
               key = 52;
               break;
            case 2:
               key = 75;
               break;
            case 3:
               key = 116;
               break;
            default:
               key = 37;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
