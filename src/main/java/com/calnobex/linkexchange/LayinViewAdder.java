/*
 * Layin worker whose add step takes the view of the controller it is given and places it into the
 * owner's view container.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.views.LayinView;

class LayinViewAdder extends LayinWorker
{
  private final LayinViewsController owner;

  LayinViewAdder(LayinViewsController owner)
  {
    this.owner = owner;
  }

  protected void add(LayinController controller) {
    LayinView view = controller.getLayinView();
    LayinViewsController.getViewContainer(this.owner).addView(view);
  }
}
