/*
 * Restarts the linked controller's update timer on each list selection change, except while the
 * controller reports that it is adjusting.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofListSelectionListener;

import javax.swing.event.ListSelectionEvent;

class RestartTimerSelectionListener extends ErrorProofListSelectionListener
{
  final LinkSelectionController controller;

  RestartTimerSelectionListener(LinkSelectionController controller)
  {
    super();
    this.controller = controller;
  }

  public void valueChangedProofed(ListSelectionEvent e)
  {
    // Restarting rather than starting means rapid selection changes keep pushing the timer's delay
    // back.
    if (!LinkSelectionController.isAdjusting(this.controller))
      LinkSelectionController.getUpdateTimer(this.controller).restart();
  }
}
