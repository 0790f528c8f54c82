/*
 * Creates an import wizard dialog, given the open-project wizard panel class, and shows it through
 * TenthMenuItemListener.show for the owning menu bar.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

/** The import wizard: partners from another project file. */
class EleventhMenuItemListener extends LinkExchangeMenuItemListener {
	EleventhMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		TenthMenuItemListener.show(owner, new ImportWizardDialogController(OpenProjectWizardPanelController.class));
	}
}
