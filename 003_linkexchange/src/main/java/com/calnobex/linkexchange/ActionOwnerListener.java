package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ActionOwnerListener extends ErrorProofActionListener {
	final ActionHandler owner;

	ActionOwnerListener(ActionHandler owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent event) {
		ActionHandler.runAction(this.owner);
	}
}
