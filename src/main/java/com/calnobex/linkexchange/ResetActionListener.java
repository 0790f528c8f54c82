/*
 * Action listener that resets the project controller's view, reached through the static
 * ProjectController.getView accessor, whenever the action fires.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ResetActionListener extends ErrorProofActionListener
{
	final ProjectController controller;

	ResetActionListener(ProjectController controller)
	{
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		ProjectController.getView(controller).reset();
	}
}
