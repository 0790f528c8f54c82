/*
 * Notice check that returns an InvalidSettingsNotification for a project whose settings fail
 * isValid, and null when they are valid.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;

class ProjectValidityChecker extends NoticeChecker {
   final NoticeManager owner;

   ProjectValidityChecker(NoticeManager owner) {
      super(null);
      this.owner = owner;
   }

   @Override
   public BaseInfoHolder evaluate(LinkAssistantProject project) {
      return !project.getSettings().isValid() ? new InvalidSettingsNotification(this.owner, null) : null;
   }
}
