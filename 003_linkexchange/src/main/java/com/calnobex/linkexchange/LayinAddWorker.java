package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LayinAddWorker extends LayinWorker
{
	final ProjectOverviewController owner;
	
  	LayinAddWorker(ProjectOverviewController owner)
	{
		this.owner=owner;
	}

	@Override
  	protected void add(LayinController c)
  	{
		ProjectLayinView layin = (ProjectLayinView) c.getLayinView();
		ProjectOverviewController.getLayinPanel(owner).addLayinView(layin);
  	}
}
