/*
 * Renders integer count cells of a LinkListPanel table in bold and leaves zero counts blank.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UiUtil;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class CountCellRenderer extends DefaultTableCellRenderer {
   final LinkListPanel owner;
   
   CountCellRenderer(LinkListPanel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean hasFocus, int row, int column) {
      // A zero becomes null so the default renderer draws an empty cell. Values must be Integer,
      // or the cast throws.
      if (((Integer)value).intValue() == 0) {
         value = null;
      }

      Component component = super.getTableCellRendererComponent(table, value, selected, hasFocus, row, column);
      // Bolding must come after super, because the default renderer resets the font to the table's
      // own.
      UiUtil.setBold(component);
      return component;
   }
}
