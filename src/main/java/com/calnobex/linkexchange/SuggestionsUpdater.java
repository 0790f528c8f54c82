package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringUtil;

/** Shows the keywords with their suggestions in the lines of the page. */
class SuggestionsUpdater implements Runnable {
	final KeywordSuggestOperation operation;

	SuggestionsUpdater(KeywordSuggestOperation operation) {
		this.operation = operation;
	}

	public void run() {
		// Replaces the whole text each run. Earlier text is not kept.
		LinkAssistantTextWizardController.getTextAreaView(operation.owner).getTextArea()
				.setText(StringUtil.mergeLines(KeywordSuggestOperation.getSuggestions(operation)));
	}
}
