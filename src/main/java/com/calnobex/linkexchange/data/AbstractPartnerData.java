/*
 * Base for imports that bring in partners: it reports itself as a partner import and sets each
 * partner's category and status from names that two maps, filled by subclasses, hold under the
 * partner's identifier. A found name is resolved against the project's category tree or status
 * list, while a missing or empty name leaves the partner unchanged.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.util.StringUtil;

import java.util.Map;

public abstract class AbstractPartnerData extends ImportSettings {
   private LinkAssistantProject project;
   /**
    * Never assigned in this class, so a subclass must fill both maps before applyCategory or
    * applyStatus runs, or the map lookup throws NullPointerException.
    */
   protected Map<Identifier, String> categoryNames;
   protected Map<Identifier, String> statusNames;

   protected AbstractPartnerData(String dataName, LinkAssistantProject project, Controller controller) {
      super(dataName, project, false, controller);
      this.project = project;
   }

   @Override
   public boolean isPartnerImport() {
      return true;
   }

   @Override
   public void applyCategory(Partner partner) {
      Category rootCategory = this.project.getRootCategory();
      String categoryName = this.categoryNames.get(partner.getIdentifier());
      if (!StringUtil.isEmpty(categoryName)) {
         // The name is a backslash-separated path walked down from the root, so "Sites\Blogs"
         // becomes the segments "Sites" and "Blogs".
         partner.setCategory(rootCategory.findByPath(StringUtil.split(categoryName, Character.toString('\\'))));
      }

   }

   @Override
   public void applyStatus(Partner partner) {
      StatusList statusList = this.project.getStatusList();
      String statusName = this.statusNames.get(partner.getIdentifier());
      if (!StringUtil.isEmpty(statusName)) {
         partner.setStatus(statusList.findByName(statusName));
      }

   }
}
