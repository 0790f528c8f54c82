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
      super(ProjectPanelActions.class);
   }

   @Override
   protected ImportSettings loadSettings() {
      int mode = FlowControl.mode;
      ProjectProvider provider = (ProjectProvider)this.getProvider(ProjectProvider.class);
      LinkAssistantProject project = provider.getProject();
      ImportSettings settings;
      switch(TransferableDataTypeMap.typeOrdinals[this.transferableData.getType().ordinal()]) {
      case 1:
         settings = new PrimaryImportSettings(project, this, this.transferableData);
         if (mode != 0) {
            break;
         }
         settings.executeOperation();
         return settings;
      case 2:
         break;
      default:
         throw new IllegalArgumentException();
      }

      settings = new SecondaryImportSettings(project, this, this.transferableData);
      if (mode == 0) {
         settings.executeOperation();
         return settings;
      }
      throw new IllegalArgumentException();
   }

   public void setTransferableData(TransferableData transferableData) {
      this.transferableData = transferableData;
   }
}
