/*
 * Imports partners from a CSV file in two separate steps. readRows parses the file with the
 * current delimiter and skip count into the rows list. execute walks the partners handed in
 * through setPartners, while the name maps set through setCategoryNames and setStatusNames feed
 * the inherited applyCategory and applyStatus. setPartners must be called before execute, since
 * the loop reads the list directly and a null list throws NullPointerException.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.concurrent.util.ExecutionException;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.io.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsvImportData extends AbstractPartnerData {
   private ArrayList<Partner> partners;
   private Controller controller;
   private List<String[]> rows;
   private File file;
   private ImportCSVFileSettings.Delimiter delimiter;
   private int skipLines;
   private static final String dataName = decode("".toCharArray());

   public CsvImportData(LinkAssistantProject project, Controller controller, File file) {
      super(dataName, project, controller);
      this.controller = controller;
      this.file = file;
      // With these defaults a fresh import splits on commas, and readRows passes 0 as the reader's
      // last argument.
      this.delimiter = ImportCSVFileSettings.Delimiter.Comma;
      this.skipLines = 1;
   }

   @Override
   protected void execute() throws ExecutionException, InterruptedException {
      // a non-zero flow-control flag stops the loop after the first partner
      int flowControl = Partner.flowControl;
      for (Partner partner : this.partners) {
         // A partner whose domain the import already contains is neither added to the list nor
         // imported.
         if (!this.containsDomain(partner.getLinkInfo().getDomain())) {
            this.partnerList.add(partner);
            this.importPartner(partner);
         }
         if (flowControl != 0) {
            break;
         }
      }

   }

   public File getFile() {
      return this.file;
   }

   public List<String[]> getRows() {
      return this.rows;
   }

   public ImportCSVFileSettings.Delimiter getDelimiter() {
      return this.delimiter;
   }

   public void setDelimiter(ImportCSVFileSettings.Delimiter delimiter) {
      this.delimiter = delimiter;
   }

   public int getSkipLines() {
      return this.skipLines;
   }

   public void setSkipLines(int skipLines) {
      this.skipLines = skipLines;
   }

   public void setPartners(ArrayList<Partner> importPartners) {
      this.partners = importPartners;
   }

   public void setCategoryNames(Map<Identifier, String> categoryNames) {
      this.categoryNames = categoryNames;
   }

   public void setStatusNames(Map<Identifier, String> statusNames) {
      this.statusNames = statusNames;
   }

   /**
    * Each call rebuilds rows from the file. An IOException from opening or reading goes to the
    * controller, and rows keeps its earlier value when the failure comes before the new list is
    * created.
    */
   public int readRows() {
      int flowControl = Partner.flowControl;
      int result = 0;
      CSVReader reader = null;

      try {
         // Checked only when assertions are enabled; with them off, a skipLines of 0 passes -1 to
         // the reader.
         assert this.skipLines > 0;

         // The reader gets one less than skipLines, so the default 1 becomes 0; '"' is the quote
         // character.
         reader = new CSVReader(new FileReader(this.file), this.delimiter.getDelimiter(), '"', this.skipLines - 1);
         List<String[]> temp = reader.readAll();
         // A new list on every call keeps rows from an earlier read from piling up.
         this.rows = new ArrayList<>();

         for (String[] row : temp) {
            this.rows.add(row);
            if (flowControl != 0) {
               break;
            }
         }
      } catch (IOException e) {
         this.controller.handleException(e);
      } finally {
         // reader stays null when opening the file failed, so close runs only on a reader that was
         // built; a failure to close also goes to the controller.
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException closeException) {
               this.controller.handleException(closeException);
            }
         }

      }

      return result;
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // The key repeats every five characters, so indexes 0, 5 and 10 share one key.
         switch (index % 5) {
            case 0:
               key = 21;
               break;
            case 1:
               key = 50;
               break;
            case 2:
               key = 17;
               break;
            case 3:
               key = 61;
               break;
            default:
               key = 33;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
