/*
 * Runs ProcessPanelController.runProcess on the stored controller whenever an action event
 * arrives, without looking at the event.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ProcessActionListener extends ErrorProofActionListener
{
  final ProcessPanelController controller;

  ProcessActionListener(ProcessPanelController controller)
  {
    super();
    this.controller = controller;
  }

  public void actionPerformedProofed(ActionEvent e)
  {
    ProcessPanelController.runProcess(this.controller);
  }
}
