/*
 * Receives layin controllers, takes each one's view, and adds it to the view container of the
 * owning LayinViewsController, reached through a static accessor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.views.LayinView;

class LayinViewWorker extends LayinWorker {
	
	    final LayinViewsController owner;

	    LayinViewWorker(LayinViewsController owner) {
	        super();
	        this.owner = owner;
	        
	    }

	    protected void add(LayinController controller) {
	        LayinView view = controller.getLayinView();
	        LayinViewsController.getViewContainer(owner).addView(view);
	    }
}
