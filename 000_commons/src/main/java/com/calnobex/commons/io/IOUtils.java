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

	/** The throwable as an IOException: itself if it is one, else an IOException caused by it. */
	public static IOException throwIOException(Throwable throwable) {
		if (throwable instanceof IOException) {
			return (IOException) throwable;
		}
		return new IOException(throwable.getMessage(), throwable);
	}
}
