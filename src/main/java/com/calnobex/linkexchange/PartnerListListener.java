package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofMouseAdapter;

import java.awt.event.MouseEvent;

/** A double click on a partner of the list picks it: the dialog closes as with OK. */
class PartnerListListener extends ErrorProofMouseAdapter {
	final PartnerEditDialog owner;

	PartnerListListener(PartnerEditDialog owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClickedProofed(MouseEvent e) {
		// A double click does nothing when no row is selected; single clicks only select.
		if (e.getClickCount() == 2 && owner.getSelectedPartner() != null) {
			owner.close(true);
		}
	}
}
