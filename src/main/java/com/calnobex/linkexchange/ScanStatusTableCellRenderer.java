/*
 * Renders a ScanStatus cell as its description text, with the icon and text colour taken from the
 * status's severity.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.data.ScanStatusSeverity;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ScanStatusTableCellRenderer extends DefaultTableCellRenderer
{
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // Every value in the column must be a non-null ScanStatus: anything else fails this cast, and
    // null fails at getDescription.
    ScanStatus status = (ScanStatus)value;
    Component comp = super.getTableCellRendererComponent(table, status.getDescription(), isSelected, hasFocus, row, column);

    ScanStatusSeverity severity = status.getSeverity();
    ImageIcon icon = severity.getIcon();
    Color color = severity.getColor();

    setIcon(icon);
    // Set after the superclass call, which resets the foreground for each cell, so the severity
    // colour shows even on selected rows.
    comp.setForeground(color);
    return comp;
  }
}
