package com.calnobex.commons.views;

import com.calnobex.commons.gui.locale.LocalizedDialog;

import java.awt.Window;

/** The window of a dialog controller. */
public class DialogView extends LocalizedDialog {
	public DialogView(Window owner) {
		super(owner);
	}
}
