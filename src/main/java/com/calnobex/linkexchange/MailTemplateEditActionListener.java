/*
 * Lets one listener serve two owner types. Each constructor fixes a Runnable that calls that
 * owner's static entry point, and each action event only runs it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

/** Opens the templates of a template chooser. */
class MailTemplateEditActionListener extends ErrorProofActionListener {
	/**
	 * Chosen once in the constructor and never null.
	 */
	private final Runnable action;

	MailTemplateEditActionListener(MailTemplateDialogController owner) {
		action = () -> MailTemplateDialogController.showSelectTemplateDialog(owner);
	}

	MailTemplateEditActionListener(MailTemplateSelectionController owner) {
		action = () -> MailTemplateSelectionController.openTemplateDialog(owner);
	}

	public void actionPerformedProofed(ActionEvent e) {
		action.run();
	}
}
