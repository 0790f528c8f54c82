package com.calnobex.commons.util.os;

import com.calnobex.commons.util.CommonsStringKey;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

/** What depends on the system the program runs on. */
public final class Platform {
	private Platform() {
	}

	public static boolean isOSX() {
		// Matches any os.name starting with "Mac"; the test is case sensitive.
		return System.getProperty("os.name").startsWith("Mac");
	}

	/** Opens the URL in the system's web browser; if the system has none, the error says so. */
	public static void openURL(String url) {
		// Checked first so a system without browsing gets a readable message instead of an
		// exception from getDesktop().
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			throw new IllegalStateException(CommonsStringKey.getCommonsStringKey("platform.noBrowser").getString());
		}
		try {
			// URI.create throws IllegalArgumentException on text that is not a valid URI.
			Desktop.getDesktop().browse(URI.create(url));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
