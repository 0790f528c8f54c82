package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LayinViewWorker2 extends LayinWorker
{
  final LayinContainerController owner;

  LayinViewWorker2(LayinContainerController owner)
  {
    this.owner = owner;
  }

  protected void add(LayinController controller) {
    SectionLayinView layin = (SectionLayinView)controller.getLayinView();
    LayinContainerController.getContainer(this.owner).addLayin(layin);
  }
}
