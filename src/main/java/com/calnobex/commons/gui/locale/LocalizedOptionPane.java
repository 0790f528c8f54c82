package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.BundleOptionPaneStringKeySet;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class LocalizedOptionPane {
	private LocalizedOptionPane() {
	}

	/** Asks the question of the texts with the options of the type (as JOptionPane); the option chosen. */
	public static int showConfirmDialog(Component parent, BundleOptionPaneStringKeySet texts, int optionType) {
		// No title is shown; the result is a JOptionPane constant such as YES_OPTION, or
		// CLOSED_OPTION when the dialog is closed.
		return JOptionPane.showConfirmDialog(parent, texts.getMessage(), "", optionType);
	}
}
