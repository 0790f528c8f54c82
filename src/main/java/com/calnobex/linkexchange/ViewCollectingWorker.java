/*
 * Gathers layin views for a LayinViewsController. Each LayinController passed to add has its view
 * fetched and added to the owner's view container.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.views.LayinView;

class ViewCollectingWorker extends LayinWorker {
   final LayinViewsController owner;
   
   ViewCollectingWorker(LayinViewsController owner) {
      super();
      this.owner = owner;
   }

   protected void add(LayinController layinController) {
      // The view is fetched at the moment each controller is added.
      LayinView rightPaneView = layinController.getLayinView();
      LayinViewsController.getViewContainer(this.owner).addView(rightPaneView);
   }
}
