/*
 * Renders combo box cells through ErrorProofUtil.getObject, handing a LinkTypeObjectGetter this
 * renderer plus every cell argument and casting its result to Component. A static helper and a
 * private method expose BasicComboBoxRenderer's own rendering for a given instance.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class ErrorProofComboBoxRenderer extends BasicComboBoxRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    return (Component) ErrorProofUtil.getObject(new LinkTypeObjectGetter(this, value, list, index, isSelected, cellHasFocus));
  }

  // Lets the error-proof call reach the default renderer of this instance
  static Component getSuperRendererComponent(ErrorProofComboBoxRenderer renderer, JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    return renderer.superGetListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
  }

  /**
   * A static method cannot use super on another object, so this instance method makes that call
   * for it.
   */
  private Component superGetListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
  }
}
