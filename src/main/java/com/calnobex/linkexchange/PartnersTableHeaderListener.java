/*
 * Forwards right clicks on the partners table header to the owner's columns dialog; clicks with
 * any other button do nothing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofMouseAdapter;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** A right click on the table header opens the columns dialog. */
class PartnersTableHeaderListener extends ErrorProofMouseAdapter {
	final SelectPartnersPanelController owner;

	PartnersTableHeaderListener(SelectPartnersPanelController owner) {
		this.owner = owner;
	}

	public void mouseClickedProofed(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			SelectPartnersPanelController.showColumnsDialog(owner);
		}
	}
}
