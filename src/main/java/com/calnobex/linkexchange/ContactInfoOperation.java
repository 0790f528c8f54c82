/*
 * Collects contact details for one URL. execute builds a PageReader from the application
 * controller's page reader settings. It passes that reader, with the project's contact keywords,
 * to a ContactInfoPageCollector and stores the resulting set for getContactInfo. On an IOException
 * it queues an IOExceptionReporter through ErrorProofUtil and rethrows, so the failure is both
 * reported and propagated. The static getKey and getController let helpers that receive this
 * operation reach its error key and controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.ProjectInfo;

import java.io.IOException;
import java.util.Set;

public class ContactInfoOperation extends ContactInfoCollectionOperation {
   private Controller controller;
   private ProjectInfo model;
   private static final String title = decode("");
   private Set<String> contactInfo;
   private final UnicodeURL url;
   private StringKey key;

   /**
    * All four arguments also go to ContactInfoCollectionOperation. Copies are kept here for
    * execute and the static accessors.
    */
   public ContactInfoOperation(Controller controller, ProjectInfo model, UnicodeURL url, StringKey errorKey) {
      super(controller, model, url, errorKey);
      this.controller = controller;
      this.model = model;
      this.url = url;
      this.key = errorKey;
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // Each char is XORed with one of five key values, picked by its index modulo 5; the sixth
      // char (index 5) reuses the first value. Running the routine twice returns the input.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 110;
               break;
            case 1:
               key = 108;
               break;
            case 2:
               key = 44;
               break;
            case 3:
               key = 45;
               break;
            default:
               key = 114;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   protected void execute() throws InterruptedException, IOException {
      try {
         // The cast requires the application controller to be an ApplicationControllerImpl, since
         // that type supplies the page reader settings. Any other implementation throws
         // ClassCastException here.
         ApplicationControllerImpl applicationController = (ApplicationControllerImpl)this.controller.getApplicationController();
         PageReader reader = new PageReader(applicationController.getPageReaderSettings());
         ContactInfoCollector infoCollector = new ContactInfoPageCollector(this, reader, this.model.getContactKeywords().getStringsArray());
         this.setContactInfo(infoCollector.getContactInfo(this.url));
      } catch (IOException e) {
         // The report is queued instead of shown inline. The exception is still rethrown, so the
         // operation ends as failed.
         ErrorProofUtil.invokeLater(new IOExceptionReporter(this, e));
         throw e;
      }
   }

   /**
    * Set only after a successful collection, so getContactInfo returns null before execute runs or
    * after it fails.
    */
   protected void setContactInfo(Set<String> contactInfo) {
      this.contactInfo = contactInfo;
   }

   public Set<String> getContactInfo() {
      return this.contactInfo;
   }

   static StringKey getKey(ContactInfoOperation operation) {
      return operation.key;
   }

   static Controller getController(ContactInfoOperation operation) {
      return operation.controller;
   }
}
