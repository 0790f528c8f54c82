/*
 * Reads one page as an indeterminate operation. execute fetches the URL with a PageReader built
 * from the stored settings and keeps the text for getResult. An IOException is wrapped in
 * ExecutionException, so getResult stays null before execute runs or after a failed read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.ExecutionException;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

class PageReadOperation extends IndeterminateOperation {
   private static final String title = decode("");
   private final UnicodeURL url;
   private PageReaderSettings settings;
   private String result;

   private PageReadOperation(PageReaderSettings settings, UnicodeURL url) {
      super(title);
      this.settings = settings;
      this.url = url;
   }

   /**
    * The only non-private constructor. It takes a PageReadingAccess argument that it does not use,
    * so only code that can supply that type can create an operation.
    */
   PageReadOperation(PageReaderSettings settings, UnicodeURL url, PageReadingAccess access) {
      this(settings, url);
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // Char i is XORed with the key value at i % 5, so index 3 and index 8 share a value.
      // Applying the routine twice gives back the input.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 26;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 25;
               break;
            case 3:
               key = 5;
               break;
            default:
               key = 47;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   public void execute() throws ExecutionException, InterruptedException {
      try {
         // Each call to execute builds a new reader from the stored settings.
         PageReader reader = new PageReader(this.settings);
         this.result = reader.readPage(this.url);
      } catch (IOException e) {
         throw new ExecutionException(e);
      }
   }

   public String getResult() {
      return this.result;
   }
}
