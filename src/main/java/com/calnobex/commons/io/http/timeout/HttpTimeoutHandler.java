/*
 * A URL handler whose connections use one timeout for both connecting and reading.
 */
package com.calnobex.commons.io.http.timeout;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Opens connections that give up after the given number of milliseconds without an answer.
 */
public class HttpTimeoutHandler extends URLStreamHandler {
	private final int timeout;

	public HttpTimeoutHandler(int timeout) {
		this.timeout = timeout;
	}

	@Override
	protected URLConnection openConnection(URL url) throws IOException {
		return openConnection(url, null);
	}

	@Override
	protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
		// Rebuilding the URL from its text gives it the default handler for its protocol instead
		// of this one, so openConnection does not call itself again.
		URL plain = new URL(url.toExternalForm());
		URLConnection connection = proxy == null ? plain.openConnection() : plain.openConnection(proxy);
		// As URLConnection defines, a timeout of zero means waiting with no limit.
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		return connection;
	}
}
