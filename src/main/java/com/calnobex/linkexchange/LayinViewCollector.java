/*
 * Adds the layin view of each controller passed to add into the owner's view container.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LayinViewCollector extends LayinWorker {

    final LayinViewsController owner;

    LayinViewCollector(LayinViewsController owner) {
        this.owner = owner;
    }

    protected void add(LayinController controller) {
        // The cast requires every controller to build a CategoryLayinView; any other view type
        // throws ClassCastException.
        CategoryLayinView layinView = (CategoryLayinView) controller.getLayinView();
        LayinViewsController.getViewContainer(owner).addView(layinView);
    }
}
