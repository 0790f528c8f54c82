package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;

class ProjectValidityChecker extends ProjectValidationRule {
   final ProjectValidationController owner;

   ProjectValidityChecker(ProjectValidationController owner) {
      super(null);
      this.owner = owner;
   }

   @Override
   public BaseInfoHolder createValidationNotification(LinkAssistantProject project) {
      return !project.getSettings().isValid() ? new InvalidSettingsNotification(this.owner, null) : null;
   }
}
