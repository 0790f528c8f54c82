package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LayinViewCollector extends LayinWorker {

    final CategoryLayinsController owner;

    LayinViewCollector(CategoryLayinsController owner) {
        this.owner = owner;
    }

    protected void add(LayinController controller) {
        CategoryLayinView layinView = (CategoryLayinView) controller.getLayinView();
        CategoryLayinsController.getLayinsView(owner).addLayinView(layinView);
    }
}
