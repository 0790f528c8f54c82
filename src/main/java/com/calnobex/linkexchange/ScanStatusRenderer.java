/*
 * Renders scan-status table cells as the status description text, coloured with the colour of the
 * status severity.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.SingleColorQuadTableCellRenderrer;
import com.calnobex.linkexchange.data.ScanStatus;

import java.awt.Color;

public class ScanStatusRenderer extends SingleColorQuadTableCellRenderrer {
   public ScanStatusRenderer() {
      super(2, 2);
   }

   @Override
   protected Object formatValue(Object value) {
      // Cells must hold ScanStatus values; a null value throws NullPointerException here.
      ScanStatus status = (ScanStatus)value;
      return super.formatValue(status.getDescription());
   }

   protected Color getColor(Object value) {
      // Same cast as formatValue, so the colour and the text always come from the same status.
      return ((ScanStatus)value).getSeverity().getColor();
   }
}
