/*
 * A LayinWorker whose add step takes each controller's LayinView and adds it to the owning
 * LayinViewsController's view container.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.views.LayinView;

class LayinViewWorker2 extends LayinWorker
{
  final LayinViewsController owner;

  LayinViewWorker2(LayinViewsController owner)
  {
    this.owner = owner;
  }

  protected void add(LayinController controller) {
    LayinView layin = controller.getLayinView();
    LayinViewsController.getViewContainer(this.owner).addView(layin);
  }
}
