/*
 * Forwards an action event from the menu bar to the application controller's performMenuAction,
 * without using the event itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ApplicationControllerActionListener extends ErrorProofActionListener
{
  final LinkExchangeMenuBarController controller;

  ApplicationControllerActionListener(LinkExchangeMenuBarController controller)
  {
    super();
    this.controller = controller;
  }

  /**
   * The application controller is fetched on each event rather than stored, and the cast fails if
   * it is not a LinkAssistantApplicationController.
   */
  public void actionPerformedProofed(ActionEvent e)
  {
    ((LinkAssistantApplicationController)this.controller.getApplicationController()).performMenuAction();
  }
}
