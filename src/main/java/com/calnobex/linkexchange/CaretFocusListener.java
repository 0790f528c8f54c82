/*
 * Keeps the caret of the owner's text component visible whether or not the component has focus,
 * blinking at the stored rate.
 */
package com.calnobex.linkexchange;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CaretFocusListener
  implements FocusListener
{
  private final int blinkRate;
  private final CaretTextPanel owner;

  CaretFocusListener(CaretTextPanel owner, int blinkRate)
  {
    this.owner = owner;
    this.blinkRate = blinkRate;
  }

  public void focusGained(FocusEvent e) {
    CaretTextPanel.getTextComponent(this.owner).getCaret().setBlinkRate(this.blinkRate);
    CaretTextPanel.getTextComponent(this.owner).getCaret().setVisible(true);
  }

  /**
   * The rate is set to zero while the caret is made visible, then set back to the stored rate, so
   * the caret ends up visible with its blink rate unchanged.
   */
  public void focusLost(FocusEvent e) {
    CaretTextPanel.getTextComponent(this.owner).getCaret().setBlinkRate(0);
    CaretTextPanel.getTextComponent(this.owner).getCaret().setVisible(true);
    CaretTextPanel.getTextComponent(this.owner).getCaret().setBlinkRate(this.blinkRate);
  }
}
