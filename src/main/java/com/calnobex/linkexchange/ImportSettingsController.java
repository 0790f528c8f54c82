/*
 * Builds import settings for the wizard from the data passed to setTransferableData, which must be
 * called before loadSettings. Text data yields PrimaryImportSettings and file data yields
 * SecondaryImportSettings, each bound to the current project. The settings run their operation at
 * once, before they are returned, and the wizard's next step is the import summary.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.datatransfer.TransferableData;
import com.calnobex.linkexchange.data.ImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PrimaryImportSettings;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.SecondaryImportSettings;

public class ImportSettingsController extends ImportWizardDialogController {
   private TransferableData transferableData;

   public ImportSettingsController() {
      super(ImportSummaryController.class);
   }

   @Override
   protected ImportSettings loadSettings() {
      ProjectProvider provider = this.getProvider(ProjectProvider.class);
      LinkAssistantProject project = provider.getProject();
      ImportSettings settings;
      switch(this.transferableData.getType()) {
      case TEXT:
         settings = new PrimaryImportSettings(project, this, this.transferableData);
         break;
      case FILES:
         settings = new SecondaryImportSettings(project, this, this.transferableData);
         break;
      // Any other transfer type is rejected, since no settings class handles it.
      default:
         throw new IllegalArgumentException();
      }
      settings.executeOperation();
      return settings;
   }

   public void setTransferableData(TransferableData transferableData) {
      this.transferableData = transferableData;
   }
}
