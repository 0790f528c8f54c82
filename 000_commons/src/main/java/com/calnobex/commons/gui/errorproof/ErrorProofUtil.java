package com.calnobex.commons.gui.errorproof;

import com.calnobex.commons.util.CommonsStringKey;

import java.awt.Component;

import javax.swing.JOptionPane;

/** Tells the user of an error instead of letting it end the action silently. */
public final class ErrorProofUtil {
	private ErrorProofUtil() {
	}

	public static void handleException(Component parent, Throwable e) {
		e.printStackTrace();
		showError(parent, e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage());
	}

	public static void showError(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, CommonsStringKey.getCommonsStringKey("error.title").getString(),
				JOptionPane.ERROR_MESSAGE);
	}
}
