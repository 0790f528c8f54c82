package com.calnobex.commons.util;

public final class StringURLUtil {
	private static final String WWW = "www.";

	private StringURLUtil() {
	}

	/** Drops a leading "www." from a host or a URL without protocol. */
	public static String removeWWW(String host) {
		if (host != null && host.regionMatches(true, 0, WWW, 0, WWW.length())) {
			return host.substring(WWW.length());
		}
		return host;
	}

	/** Drops the "protocol://" prefix and the trailing slashes of a URL. */
	public static String removeProtocolAndSlash(String url) {
		if (url == null) {
			return null;
		}
		String result = url.trim();
		int protocolEnd = result.indexOf("://");
		if (protocolEnd >= 0) {
			result = result.substring(protocolEnd + 3);
		}
		int end = result.length();
		while (end > 0 && result.charAt(end - 1) == '/') {
			end--;
		}
		return result.substring(0, end);
	}
}
