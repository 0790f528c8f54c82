package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class ResetActionListener2 extends ErrorProofActionListener {
	final LinkPanelOwner owner;


	ResetActionListener2(LinkPanelOwner linkPanelOwner) {
		owner = linkPanelOwner;
	}

	public void actionPerformedProofed(ActionEvent actionEvent) {
		LinkPanelOwner.reset(owner);
	}
}
