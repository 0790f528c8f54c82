package com.calnobex.commons.util.controllers;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.views.StringRecordListPanelView;

import java.util.Collection;

/** A wizard page of lines of text: filled from getTextAreaText(); Next needs a line, and the lines go to collectText(). */
public abstract class TextAreaWizardPanelController extends WizardPanelController {
	/**
	 * Set by createView(), so refreshData(), getLines() and the checks need the view created
	 * first.
	 */
	private StringRecordListPanelView view;

	protected abstract StringRecordListPanelView getStringRecordListPanelView();

	protected abstract String getTextAreaText();

	protected abstract void collectText(Collection<String> text);

	protected abstract StringKey getEmptyTextAreaStringKey();

	/** The question a page may ask before it takes the lines. */
	protected abstract StringKey getConfirmDialogStringKey();

	@Override
	protected LocalizedPanel createView() {
		view = getStringRecordListPanelView();
		return view;
	}

	@Override
	protected void refreshData() throws Exception {
		view.getTextArea().setText(getTextAreaText());
	}

	/** The lines of the text area that are not empty. */
	protected Collection<String> getLines() {
		// Read again on each call, so the check and collectData() see the text as it is at that
		// moment.
		return StringUtil.splitNotEmptyLines(view.getTextArea().getText());
	}

	@Override
	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
		if (getLines().isEmpty()) {
			// The exception names the text area as the component to point the user at.
			throw new NotProperlyFilledFieldException(getEmptyTextAreaStringKey(), view.getTextArea());
		}
	}

	@Override
	protected void collectData() {
		collectText(getLines());
	}

	protected void requestFocus(NotProperlyFilledFieldException e) {
		// Moves focus to the component the failed check named.
		requestFocus(e.getComponent());
	}
}
