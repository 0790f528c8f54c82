package com.calnobex.commons.io;

import java.io.IOException;

public final class IOUtils {
	private IOUtils() {
	}

	/** The throwable as an IOException: itself if it is one, else an IOException caused by it. */
	public static IOException throwIOException(Throwable throwable) {
		if (throwable instanceof IOException) {
			return (IOException) throwable;
		}
		return new IOException(throwable.getMessage(), throwable);
	}
}
