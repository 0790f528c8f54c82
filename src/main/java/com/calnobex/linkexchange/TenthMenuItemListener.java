package com.calnobex.linkexchange;

import java.awt.event.ActionEvent;

/** The import wizard: partners from a CSV file. */
class TenthMenuItemListener extends LinkExchangeMenuItemListener {
	TenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) {
		show(owner, new ImportWizardDialogController());
	}

	/** Shows the wizard over the current project's jobs. */
	static void show(LinkExchangeMenuBarController owner, ImportWizardDialogController wizard) {
		// init before show: the wizard must have the current project's controller first. The
		// clipboard paste also goes through here.
		wizard.init(LinkExchangeMenuBarController.accessCurrentProjectController(owner));
		wizard.show();
	}
}
