/*
 * Re-applies the send mail panel's enabled states whenever one of its controls fires an action,
 * through the controller's static accessor.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class UpdateStatesActionListener extends ErrorProofActionListener
{
  final SendMailSettingsController controller;

  UpdateStatesActionListener(SendMailSettingsController controller)
  {
    super();
    this.controller = controller;
  }

  public void actionPerformedProofed(ActionEvent e)
  {
    SendMailSettingsController.refreshEnabledStates(this.controller);
  }
}
