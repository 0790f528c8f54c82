/*
 * Opens the URL held in the currently selected cell of the controller's URL table, passing true as
 * the flag to openUrl.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.event.ActionEvent;

import javax.swing.JTable;

class SelectedUrlActionListener extends ErrorProofActionListener
{
  final UrlListController controller;

  SelectedUrlActionListener(UrlListController controller)
  {
    super();
    this.controller = controller;
  }

  public void actionPerformedProofed(ActionEvent e)
  {
    JTable table = UrlListController.viewOf(this.controller).getUrlTable();

    // The column comes from the column model's lead selection index, so the last focused cell in
    // the selected row decides the value, which must be a UnicodeURL for the cast to succeed.
    UnicodeURL externalUrl = (UnicodeURL)table.getValueAt(table
      .getSelectedRow(), table.getColumnModel().getSelectionModel().getLeadSelectionIndex());

    UrlListController.openUrl(this.controller, externalUrl, true);
  }
}
