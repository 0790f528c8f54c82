/*
 * Action listener that reaches the project panel through the static ProjectPanelActions.getPanel
 * accessor. It switches that panel's selection panel on each time the action fires.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class EnableSelectionActionListener extends ErrorProofActionListener
{
	final ProjectPanelActions actions;

	EnableSelectionActionListener(ProjectPanelActions actions)
	{
		this.actions = actions;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		ProjectPanelActions.getPanel(actions).getSelectionPanel().setSelectionEnabled(true);
	}
}
