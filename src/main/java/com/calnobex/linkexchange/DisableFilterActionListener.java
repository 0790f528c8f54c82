/*
 * Action listener that turns off the filter panel of the given columns-tab controller each time
 * its action fires. Nothing in this class turns the filter back on.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class DisableFilterActionListener extends ErrorProofActionListener
{
	final ColumnsTabController controller;

	DisableFilterActionListener(ColumnsTabController controller)
	{
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		controller.getFilterPanel().setFilterEnabled(false);
	}
}
