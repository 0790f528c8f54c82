/*
 * For each record selected in the owning columns tab, opens the partner's link-info domain in the
 * current project's browser tab, skipping partners whose domain is empty. When
 * ColumnsTabController.controlFlag is nonzero, the loop stops after the first selected partner.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;

class PartnerNavigationListener extends ErrorProofActionListener {
   final ColumnsTabController owner;

   PartnerNavigationListener(ColumnsTabController owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent event) {
      // Read once per event, so a change during the loop takes effect only from the next event.
      int flag = ColumnsTabController.controlFlag;

      for(Partner partner : this.owner.getSelectedRecordsOrTell()) {
         if(!StringUtil.isEmpty(partner.getLinkInfo().getDomain())) {
            ApplicationControllerImpl applicationController = (ApplicationControllerImpl)this.owner.getApplicationController();
            // The casts require the application controller and the current project panel
            // controller to be these concrete types.
            LinkAssistantProjectPanelController projectController = (LinkAssistantProjectPanelController)applicationController.getProjectsTab().getCurrentProjectPanelController();
            projectController.getProjectTabController().getBrowserTab(true).openUrl(partner.getLinkInfo().getDomain());
         }

         if(flag != 0) {
            break;
         }
      }

   }
}
