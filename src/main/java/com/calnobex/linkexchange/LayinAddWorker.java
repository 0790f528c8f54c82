/*
 * A layin worker whose add step puts each controller's layin view into the owning controller's
 * view container.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.views.LayinView;

class LayinAddWorker extends LayinWorker
{
	final LayinViewsController owner;
	
  	LayinAddWorker(LayinViewsController owner)
	{
		this.owner=owner;
	}

	@Override
  	protected void add(LayinController controller)
  	{
		LayinView layin = controller.getLayinView();
		LayinViewsController.getViewContainer(owner).addView(layin);
  	}
}
