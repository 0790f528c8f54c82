package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class ViewCollectingWorker extends LayinWorker {
   final LayinViewsController owner;
   
   ViewCollectingWorker(LayinViewsController owner) {
      super();
      this.owner = owner;
   }

   protected void add(LayinController layinController) {
      RightPaneView rightPaneView = (RightPaneView)layinController.getLayinView();
      LayinViewsController.getViewContainer(this.owner).addView(rightPaneView);
   }
}
