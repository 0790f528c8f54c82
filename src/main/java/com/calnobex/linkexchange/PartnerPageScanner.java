/*
 * Scan task that locates a partner's page by letting the validator search from the operation's
 * URL, following links at most one level deep. scanPage returns the validator's result directly.
 * An IOException or InterruptedException from the search propagates to the caller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.spider.Spider;
import com.calnobex.linkexchange.validator.PartnerValidator;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;

import java.io.IOException;

class PartnerPageScanner extends ValidatorScanTask {
   final PartnerValidationOperation scanner;

   private PartnerPageScanner(PartnerValidationOperation scanner, PartnerValidator validator) {
      super(scanner, validator);
      this.scanner = scanner;
   }

   @Override
   protected PartnerValidatorScanResult scanPage() throws IOException, InterruptedException {
      Spider.UpToNDeepLinksLimit limit = new Spider.UpToNDeepLinksLimit(1);
      return this.validator.findPage(PartnerValidationOperation.getUrl(this.scanner), limit);
   }

   PartnerPageScanner(PartnerValidationOperation scanner, PartnerValidator validator, ScannerAccess access) {
      this(scanner, validator);
   }
}
