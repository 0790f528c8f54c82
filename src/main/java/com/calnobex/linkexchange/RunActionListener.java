/*
 * Calls RunPanelController.run on the controller it was built with each time an action is
 * performed; the event is ignored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RunActionListener extends ErrorProofActionListener
{
  final RunPanelController controller;

  RunActionListener(RunPanelController controller)
  {
    super();
    this.controller = controller;
  }

  public void actionPerformedProofed(ActionEvent e)
  {
    RunPanelController.run(this.controller);
  }
}
