/*
 * A CompositeOperationPanelView subclass that adds nothing, only passing its controller to the
 * superclass constructor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.views.CompositeOperationPanelView;
import com.calnobex.commons.controllers.Controller;

public class OperationPanelView extends CompositeOperationPanelView
{
  public OperationPanelView(Controller controller)
  {
    super(controller);
  }
}
