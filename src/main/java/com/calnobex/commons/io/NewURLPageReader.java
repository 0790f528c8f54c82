/*
 * Opens one connection per readPage, publishes it in a volatile field so stop() on another thread
 * can disconnect it, reads all bytes into memory and decodes them. Interruption and stopping are
 * checked before, during and after the read and surface as InterruptedException.
 */
package com.calnobex.commons.io;

import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.proxy.data.UserAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads pages over the network, through the proxy of the settings; the charset comes from the
 * Content-Type header, else from the page's meta tag, else UTF-8.
 */
public class NewURLPageReader extends NewPageReader {
	/**
	 * Milliseconds, used for both the connect and the read timeout.
	 */
	private static final int TIMEOUT = 30000;
	private static final Pattern CHARSET = Pattern.compile("charset\\s*=\\s*[\"']?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);

	private final ProxySettings proxySettings;
	private final UserAgent userAgent;
	/**
	 * Written by stop() and read by the reading thread, hence volatile.
	 */
	private volatile boolean stopped;
	private volatile URLConnection connection;

	public NewURLPageReader(ProxySettings proxySettings) {
		this(proxySettings, UserAgent.XP_USER_AGENT);
	}

	/**
	 * A null user agent sends no User-Agent header of its own.
	 */
	protected NewURLPageReader(ProxySettings proxySettings, UserAgent userAgent) {
		this.proxySettings = proxySettings;
		this.userAgent = userAgent;
	}

	@Override
	public ProxySettings getProxySettings() {
		return proxySettings;
	}

	@Override
	public String readPage(URL url) throws IOException, InterruptedException {
		// Thread.interrupted() also clears the flag before the exception is thrown.
		if (Thread.interrupted()) {
			throw new InterruptedException();
		}
		boolean proxy = proxySettings != null && proxySettings.isUseProxy();
		URLConnection connection = proxy
				? url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxySettings.getProxyHost(), proxySettings.getProxyPort())))
				: url.openConnection(Proxy.NO_PROXY);
		this.connection = connection;
		// Checked after publishing the connection: a stop() that ran just before saw no connection
		// to close, and this catches it.
		if (stopped) {
			throw new InterruptedException();
		}
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		if (userAgent != null) {
			connection.setRequestProperty("User-Agent", userAgent.getValue());
		}
		if (proxy && proxySettings.isUseAuth()) {
			String credentials = proxySettings.getUser() + ":" + proxySettings.getPassword();
			// Basic scheme: user:password in UTF-8, Base64-encoded.
			connection.setRequestProperty("Proxy-Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				if (Thread.interrupted()) {
					throw new InterruptedException();
				}
				bytes.write(buffer, 0, n);
			}
		} catch (IOException e) {
			// An error from stop() closing the stream is expected and becomes InterruptedException
			// below.
			if (!stopped) {
				throw e;
			}
		} finally {
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
		}
		if (stopped) {
			throw new InterruptedException();
		}
		String charset = findCharset(connection.getContentType());
		if (charset == null) {
			// ISO-8859-1 maps each byte to one character, so a meta tag in the first 2048 bytes is
			// readable whatever the page's ASCII-compatible encoding.
			charset = findCharset(new String(bytes.toByteArray(), 0, Math.min(bytes.size(), 2048), StandardCharsets.ISO_8859_1));
		}
		// An unknown or missing charset falls back to UTF-8; for a header of text/html;
		// charset=windows-1251 the name windows-1251 is used.
		return bytes.toString(charset != null && Charset.isSupported(charset) ? Charset.forName(charset) : StandardCharsets.UTF_8);
	}

	/** Gives up the read in progress (its connection is closed) and any later one. */
	public void stop() {
		stopped = true;
		URLConnection reading = connection;
		if (reading instanceof HttpURLConnection) {
			((HttpURLConnection) reading).disconnect();
		}
	}

	private static String findCharset(String text) {
		Matcher matcher = text == null ? null : CHARSET.matcher(text);
		return matcher != null && matcher.find() ? matcher.group(1) : null;
	}
}
