/*
 * On each action event it gets, asks its CSV import controller to refresh the preview; the work
 * sits in actionPerformedProofed, which it overrides from ErrorProofActionListener.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class DelimiterActionListener extends ErrorProofActionListener {
	private final PartnersCsvImportController owner;

	DelimiterActionListener(PartnersCsvImportController owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		PartnersCsvImportController.refreshPreview(owner);
	}
}
