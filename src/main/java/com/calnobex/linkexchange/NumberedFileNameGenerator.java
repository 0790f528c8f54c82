/*
 * Generates numbered page file names from the owner's page settings, putting the number just
 * before the extension. Index 0 gets no number; higher indices get the index itself under plain
 * numbering, or the index plus one otherwise. Another generator is accepted only when it starts at
 * index 0.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.FileNameGenerator;

class NumberedFileNameGenerator extends FileNameGenerator {
   final PageFileNaming owner;
   private static final String[] fileSuffixes;

   // Decodes the obfuscated string constants
   static {
      String[] strings = new String[2];
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 90;
            break;
         case 1:
            key = 127;
            break;
         case 2:
            key = 92;
            break;
         case 3:
            key = 101;
            break;
         default:
            key = 94;
            break;
         }
         chars[index] = (char)(chars[index] ^ key);
      }
      strings[0] = (new String(chars)).intern();
      char[] secondChars = "".toCharArray();
      for (int index = 0; index < secondChars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 90;
            break;
         case 1:
            key = 127;
            break;
         case 2:
            key = 92;
            break;
         case 3:
            key = 101;
            break;
         default:
            key = 94;
            break;
         }
         secondChars[index] = (char)(secondChars[index] ^ key);
      }
      strings[1] = (new String(secondChars)).intern();
      fileSuffixes = strings;
   }

   NumberedFileNameGenerator(PageFileNaming owner, int startIndex) {
      super(startIndex);
      this.owner = owner;
   }

   @Override
   public String getFileName(int index) {
      String fileName = this.owner.pageSettings.getFileName();
      String extension = this.owner.pageSettings.getExtension();
      // Example: with base report.html and index 2, plain numbering gives report2.html and
      // otherwise report3.html; index 0 gives report.html.
      String number = index > 0 ? Integer.toString(this.owner.plainNumbering ? index : index + 1) : "";
      if (fileName.endsWith('.' + extension)) {
         fileName = fileName.substring(0, fileName.length() - extension.length() - 1) + number + '.' + extension;
      } else if (!fileSuffixes[1].isEmpty() && fileName.endsWith(fileSuffixes[1])) {
         fileName = fileName.substring(0, fileName.length() - fileSuffixes[0].length() - 1) + number + '.' + fileSuffixes[0];
      } else {
         // A name without a recognised ending keeps its full text, then gets the number and the
         // configured extension, e.g. report with index 1 under plain numbering becomes
         // report1.html.
         fileName = fileName + number + '.' + extension;
      }

      return fileName;
   }

   @Override
   public boolean accepts(FileNameGenerator other) {
      return other.getStartIndex() == 0;
   }
}
