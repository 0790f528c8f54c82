package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class DisableFilterActionListener extends ErrorProofActionListener
{
	final FilterController controller;

	DisableFilterActionListener(FilterController controller)
	{
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		FilterController.getView(controller).getFilterPanel().setFilterEnabled(false);
	}
}
