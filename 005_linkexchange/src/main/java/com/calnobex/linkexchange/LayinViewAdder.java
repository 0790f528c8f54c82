package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LayinViewAdder extends LayinWorker
{
  private final SectionsController owner;

  LayinViewAdder(SectionsController owner)
  {
    this.owner = owner;
  }

  protected void add(LayinController controller) {
    SectionView view = (SectionView)controller.getLayinView();
    SectionsController.getSectionsView(this.owner).addSection(view);
  }
}
