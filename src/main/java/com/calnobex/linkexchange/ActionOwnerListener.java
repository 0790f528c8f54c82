/*
 * Forwards every action event to DetailsLayinController.runAction for the controller it was built
 * with; the event object itself is not read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ActionOwnerListener extends ErrorProofActionListener {
	final DetailsLayinController owner;

	ActionOwnerListener(DetailsLayinController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent event) {
		DetailsLayinController.runAction(this.owner);
	}
}
