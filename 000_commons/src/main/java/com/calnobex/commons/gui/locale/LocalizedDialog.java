package com.calnobex.commons.gui.locale;

import java.awt.Window;

import javax.swing.JDialog;

public class LocalizedDialog extends JDialog {
	public LocalizedDialog(Window owner) {
		super(owner);
	}
}
