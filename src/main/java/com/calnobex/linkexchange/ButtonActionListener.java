/*
 * Forwards every action event to the owning ActionPanel's performAction, ignoring the event
 * itself.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener
  implements ActionListener
{
  final ActionPanel owner;

  ButtonActionListener(ActionPanel owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e)
  {
    this.owner.performAction();
  }
}
