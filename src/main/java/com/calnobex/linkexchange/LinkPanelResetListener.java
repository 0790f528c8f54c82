/*
 * On any action event, hands the owning panel owner to LinkPanelOwner's static reset, which holds
 * the reset logic itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class LinkPanelResetListener extends ErrorProofActionListener {
	final LinkPanelOwner owner;


	LinkPanelResetListener(LinkPanelOwner linkPanelOwner) {
		owner = linkPanelOwner;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		LinkPanelOwner.reset(owner);
	}
}
