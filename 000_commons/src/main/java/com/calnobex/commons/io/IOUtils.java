package com.calnobex.commons.io;

import java.io.IOException;
import java.io.Writer;

public final class IOUtils {
	private IOUtils() {
	}

	/** Writes the text, if there is one. */
	public static void append(Writer out, String text) throws IOException {
		if (text != null) {
			out.write(text);
		}
	}
}
