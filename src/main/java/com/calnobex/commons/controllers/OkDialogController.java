package com.calnobex.commons.controllers;

import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.views.DialogView;

import java.awt.Window;

/** A dialog with a content panel above an OK button. */
public class OkDialogController extends OkCancelDialogController {
	public OkDialogController(StringKey titleKey, boolean modal) {
		// The owner is still the parent's window, as for every dialog here.
		super(null, titleKey, modal);
	}

	@Override
	protected DialogView createView(Window parent) {
		DialogView dialog = super.createView(parent);
		// Hidden rather than removed. Closing by the window still gives CANCEL_OPTION.
		cancelButton.setVisible(false);
		return dialog;
	}
}
