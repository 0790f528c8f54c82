/*
 * Action listener that casts the project controller's application controller to
 * LinkAssistantApplicationController and asks it to show its dialog each time the action fires.
 * Any other controller type makes the cast throw ClassCastException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class AppShowDialogListener extends ErrorProofActionListener
{
	final ProjectController controller;

	AppShowDialogListener(ProjectController controller)
	{
		this.controller = controller;
	}
	
	public void actionPerformedProofed(ActionEvent e)
	{
		((LinkAssistantApplicationController) controller.getApplicationController()).showDialog();
	}
}
