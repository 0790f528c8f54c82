package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ApplyActionListener extends ErrorProofActionListener {
	final ActionHandler owner;


	ApplyActionListener(ActionHandler actionHandler) {
		owner = actionHandler;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		ActionHandler.apply(owner, owner.getCurrentValue());
	}
}
