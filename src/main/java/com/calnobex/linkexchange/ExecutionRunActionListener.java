/*
 * Action listener that passes the stored controller to the static ExecutionController.execute
 * whenever the action fires, so each click starts one execution run.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ExecutionRunActionListener extends ErrorProofActionListener
{
	final ExecutionController controller;

	ExecutionRunActionListener(ExecutionController controller)
	{
		this.controller = controller;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		ExecutionController.execute(controller);
	}
}
