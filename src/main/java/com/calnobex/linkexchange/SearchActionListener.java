/*
 * Action listener that runs a search with the handler's current search text and passes null for
 * both remaining search arguments.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class SearchActionListener extends ErrorProofActionListener
{
	final ActionHandler handler;

	SearchActionListener(ActionHandler handler)
	{
		this.handler = handler;
	}

	public void actionPerformedProofed(ActionEvent e)
	{
		ActionHandler.search(handler, handler.getSearchText(), null, null);
	}
}
