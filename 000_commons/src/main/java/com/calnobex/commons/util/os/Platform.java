package com.calnobex.commons.util.os;

/** The operating system the program runs on. */
public final class Platform {
	private Platform() {
	}

	public static boolean isOSX() {
		return System.getProperty("os.name", "").startsWith("Mac");
	}
}
