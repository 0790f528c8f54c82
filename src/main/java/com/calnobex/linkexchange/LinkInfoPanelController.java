/*
 * Lets the user pick a target link info from a combo box and passes the partners to the list's
 * transferPartners. refreshData loads the project's partners and link-info list plus the current
 * link info from providers, then fills the combo with the entries the list reports as selectable
 * for the current one. checkProperlyFilled records the chosen entry and rejects an empty choice.
 * collectData then hands the current entry, the partners and the chosen entry to transferPartners.
 * These steps share state through fields, so each relies on the earlier ones having run.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.LinkInfoList;
import com.calnobex.linkexchange.data.LinkInfoProvider;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.swing.DefaultComboBoxModel;

public class LinkInfoPanelController extends PanelController {
   /**
    * Created in createView and used by every later step, so createView must run before
    * refreshData.
    */
   private LinkInfoPanelView view;
   protected Partners partners;
   private LinkInfoList linkInfoList;
   private LinkInfo currentLinkInfo;
   /**
    * Set by checkProperlyFilled and read by collectData; it stays null until validation runs.
    */
   private LinkInfo selectedLinkInfo;
   private static final String messageKey;

   protected LocalizedPanel createView() {
      this.view = new LinkInfoPanelView();
      return this.view;
   }

   protected void initController() throws Exception {
   }

   protected void refreshData() {
      LinkAssistantProject project = this.getProvider(ProjectProvider.class).getProject();
      this.partners = project.getPartners();
      this.linkInfoList = project.getLinkInfoList();
      this.currentLinkInfo = this.getProvider(LinkInfoProvider.class).getCurrentLinkInfo();
      // A new model is built on every refresh, so the choices follow the current link info;
      // getSelectableLinkInfos decides which entries appear.
      this.view.getLinkInfoComboBox().setModel(new DefaultComboBoxModel(this.linkInfoList.getSelectableLinkInfos(this.currentLinkInfo)));
   }

   protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
      this.selectedLinkInfo = (LinkInfo)this.view.getLinkInfoComboBox().getSelectedItem();
      // A null selection, such as from an empty combo box, throws, passing the combo box as the
      // field that is not properly filled.
      if(this.selectedLinkInfo == null) {
         throw new NotProperlyFilledFieldException(new LinkExchangeStringKeys(messageKey), this.view.getLinkInfoComboBox());
      }
   }

   protected void collectData() {
      // Uses the fields captured in refreshData and checkProperlyFilled, not a fresh read of the
      // providers.
      this.linkInfoList.transferPartners(this.currentLinkInfo, this.partners, this.selectedLinkInfo);
   }

   static {
      // Decodes the encoded message key.
      char[] chars = "".toCharArray();
      int index = 0;

      while(index < chars.length) {
         int key;
         switch(index % 5) {
         case 0:
            key = 5;
            break;
         case 1:
            key = 102;
            break;
         case 2:
            key = 112;
            break;
         case 3:
            key = 111;
            break;
         default:
            key = 63;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      messageKey = (new String(chars)).intern();
   }
}
