/*
 * Splits the wizard's text area into its non-empty lines and uses them as keywords for a keyword
 * suggestion operation. The operation runs as the task of an indeterminate progress dialog, and
 * any error it keeps is read once show returns.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.StringUtil;

import java.awt.event.ActionEvent;
import java.util.List;

/** Suggests keywords for the keywords of the lines; the suggestions join the lines. */
class TextWizardActionListener extends ErrorProofActionListener {
	final LinkAssistantTextWizardController owner;

	TextWizardActionListener(LinkAssistantTextWizardController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		List<String> keywords = StringUtil.splitNotEmptyLines(LinkAssistantTextWizardController.getTextAreaView(owner).getTextArea().getText());
		// With no keywords the text area is focused with the empty-text message and nothing runs.
		if (keywords.isEmpty()) {
			LinkAssistantTextWizardController.focusField(owner, new NotProperlyFilledFieldException(LinkAssistantTextWizardController.getEmptyTextKey(),
					LinkAssistantTextWizardController.getTextAreaView(owner).getTextArea()));
			return;
		}
		KeywordSuggestOperation operation = new KeywordSuggestOperation(owner, keywords, null);
		IndeterminateOperationDialogController dialog = owner.createDialog(IndeterminateOperationDialogController.class);
		dialog.setTask(operation);
		dialog.show();
		// An error kept by the operation is passed to the owner's handler instead of being thrown
		// from this listener.
		if (operation.getError() != null) {
			owner.handleException(operation.getError());
		}
	}
}
