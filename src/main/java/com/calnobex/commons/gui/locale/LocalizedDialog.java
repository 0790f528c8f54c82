package com.calnobex.commons.gui.locale;

import com.calnobex.commons.util.UiUtil;

import java.awt.Window;

import javax.swing.JDialog;

public class LocalizedDialog extends JDialog {
	public LocalizedDialog(Window owner) {
		super(owner);
	}

	/** Sizes the dialog as a golden rectangle of the given height. */
	public void setGoldenHeight(int height) {
		// The width comes from UiUtil for this height; the height is kept as given.
		setSize(UiUtil.getGoldenSectionWidth(height), height);
	}
}
