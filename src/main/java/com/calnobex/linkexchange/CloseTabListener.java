/*
 * Holds a tab label, a target listener and a card, and forwards each action to the target listener
 * as a rebuilt event.
 */
package com.calnobex.linkexchange;

import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Tells the card's closing listener that its close cross was clicked. */
class CloseTabListener implements ActionListener {
	final CloseableTabLabel label;
	final ActionListener listener;
	final Panel card;

	CloseTabListener(CloseableTabLabel label, ActionListener listener, Panel card) {
		this.label = label;
		this.listener = listener;
		this.card = card;
	}

	public void actionPerformed(ActionEvent e) {
		// The card replaces the original source, so the listener can tell which card to close.
		listener.actionPerformed(new ActionEvent(card, e.getID(), e.getActionCommand()));
	}
}
