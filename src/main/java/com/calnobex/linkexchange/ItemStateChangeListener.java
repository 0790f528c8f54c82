/*
 * Item listener that asks the link browser controller to navigate to the currently selected entry
 * on every item state change. It does not check whether the event is a selection or a deselection.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofItemListener;

import java.awt.event.ItemEvent;

class ItemStateChangeListener extends ErrorProofItemListener
{
	final LinkBrowserController controller;

	ItemStateChangeListener(LinkBrowserController controller)
	{
		this.controller = controller;
	}

	public void itemStateChangedProofed(ItemEvent e)
	{
		LinkBrowserController.navigateToSelectedOf(controller);
	}
}
