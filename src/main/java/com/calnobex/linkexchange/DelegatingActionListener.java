/*
 * Turns any action event into a call to LinkAssistantController.performAction on the controller
 * given at construction; the event object is not used.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class DelegatingActionListener extends ErrorProofActionListener
{
  final LinkAssistantController controller;

  DelegatingActionListener(LinkAssistantController controller)
  {
    super();
    this.controller = controller;
  }

  public void actionPerformedProofed(ActionEvent e)
  {
    LinkAssistantController.performAction(this.controller);
  }
}
