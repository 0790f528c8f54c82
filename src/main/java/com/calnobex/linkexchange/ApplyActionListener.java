/*
 * Applies the owning link-info controller's current value on each action event by handing both the
 * owner and that value to the controller's static apply.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ApplyActionListener extends ErrorProofActionListener {
	final LinkInfoLayinController owner;


	ApplyActionListener(LinkInfoLayinController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		LinkInfoLayinController.apply(owner, owner.getCurrentValue());
	}
}
