/*
 * On any action event, asks the owning columns tab controller to reload; all of the reload work
 * happens in that controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ReloadActionListener extends ErrorProofActionListener {
	final ColumnsTabController owner;


	ReloadActionListener(ColumnsTabController columnsTabController) {
		owner = columnsTabController;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		owner.reload();
	}
}
