/*
 * A notice rule that returns stale-project info for a project with exactly one link page and more
 * than 100 partners, where Util.daysBefore of its creation date is below -7. Otherwise it returns
 * null.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partners;

class StaleProjectRule extends NoticeChecker
{
	final NoticeManager owner;
  
  StaleProjectRule(NoticeManager owner)
  {
	  super(null);
	  
	  this.owner = owner;
  }
  
  @Override
  public BaseInfoHolder evaluate(LinkAssistantProject project)
  {
    
    Partners partners = project.getPartners();
    // All three checks must hold. For example, 101 partners on one link page still give null while
    // daysBefore returns -7 or more.
    if ((project.getLinkPages().size() == 1) && (partners.size() > 100) && 
      (Util.daysBefore(project.getCreatedDate()) < -7L)) {
      return new StaleProjectInfo(this.owner, null);
    }
    return null;
  }
}
