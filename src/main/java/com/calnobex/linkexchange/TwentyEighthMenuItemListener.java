/*
 * Each choice of the item has the current project's controller create a popularity dialog and show
 * it.
 */
package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

class TwentyEighthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentyEighthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		LinkExchangeMenuBarController.accessCurrentProjectController(owner).createDialog(PopularityDialogController.class).show();
	}
}
