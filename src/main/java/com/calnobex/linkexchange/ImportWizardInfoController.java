/*
 * Wizard step that cannot be skipped and always builds CSV import settings for the project's
 * import source. Before building them, it registers itself as the rollback target on the enclosing
 * import wizard dialog, so a rollback returns to this step. Its header texts come from a bundle
 * key set keyed by headerKey, which the static initializer builds once when the class loads.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.linkexchange.data.CsvImportSettings;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;

public class ImportWizardInfoController extends ImportSettingsWizardPanelController {
   private static final String headerKey;

   // Decodes the obfuscated string constant
   static {
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 63;
            break;
         case 1:
            key = 108;
            break;
         case 2:
            key = 1;
            break;
         case 3:
            key = 20;
            break;
         default:
            key = 6;
            break;
         }
         chars[index] = (char)(chars[index] ^ key);
      }
      headerKey = (new String(chars)).intern();
   }

   @Override
   protected boolean isSkippable() {
      return false;
   }

   @Override
   protected ImportSettings createImportSettings(ImportProvider provider, LinkAssistantProject project, boolean skippable) {
      ((ImportWizardDialogController)this.getWizardDialogController()).setRollbackControllerClass(ImportWizardInfoController.class);
      return new CsvImportSettings(project, this, this.importSource);
   }

   protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
      return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(headerKey));
   }
}
