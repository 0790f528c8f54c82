/*
 * Treats a null URL, or one whose Unicode text is blank, as empty.
 */
package com.calnobex.commons.util;

public final class UnicodeURLUtil {
	private UnicodeURLUtil() {
	}

	public static boolean isEmpty(UnicodeURL url) {
		return url == null || url.toString().trim().isEmpty();
	}
}
