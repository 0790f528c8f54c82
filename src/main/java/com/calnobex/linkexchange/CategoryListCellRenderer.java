/*
 * Renders each Category in a list by handing its name, not the object itself, to the default list
 * cell renderer.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.Category;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class CategoryListCellRenderer extends DefaultListCellRenderer
{
  private final CategorySelectionPanel owner;

  CategoryListCellRenderer(CategorySelectionPanel owner)
  {
    this.owner = owner;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    // Values must be Category or null; a null category is passed on as null text.
    Category category = (Category)value;
    return super.getListCellRendererComponent(list, category != null ? category.getName() : null, index, isSelected, cellHasFocus);
  }
}
