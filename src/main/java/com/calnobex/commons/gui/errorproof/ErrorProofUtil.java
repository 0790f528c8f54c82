package com.calnobex.commons.gui.errorproof;

import com.calnobex.commons.util.CommonsStringKey;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Tells the user of an error instead of letting it end the action silently. */
public final class ErrorProofUtil {
	private ErrorProofUtil() {
	}

	public static void handleException(Component parent, Throwable e) {
		e.printStackTrace();
		// Uses toString when there is no message, so a bare NullPointerException still shows its
		// class name.
		showError(parent, e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage());
	}

	public static void showError(Component parent, Object message) {
		JOptionPane.showMessageDialog(parent, message, CommonsStringKey.getCommonsStringKey("error.title").getString(),
				JOptionPane.ERROR_MESSAGE);
	}

	/** What the getter makes; if making it fails, the error is shown and null given. */
	public static Object getObject(ObjectGetter getter) {
		try {
			// A null result also comes when the getter itself gives null.
			return getter.getObject();
		} catch (Exception e) {
			handleException(null, e);
			return null;
		}
	}

	/** Runs the task on the event thread; an error it throws is shown to the user. */
	public static void invokeLater(Runnable task) {
		SwingUtilities.invokeLater(() -> {
			try {
				task.run();
			} catch (RuntimeException e) {
				handleException(null, e);
			}
		});
	}
}
