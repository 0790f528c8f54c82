package com.calnobex.commons.util;

import java.io.Serializable;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * An absolute URL whose host may be an internationalized domain name. The URL is kept with its host
 * in ASCII (punycode) form; the Unicode form of the host is given back on request.
 */
public final class UnicodeURL implements Comparable<UnicodeURL>, Serializable {
	/**
	 * Holds the host in lower-case ASCII unless the host is empty or a bracketed IPv6 literal,
	 * which are kept as parsed; equals, hashCode and compareTo rely on this form.
	 */
	private final URL url;

	public UnicodeURL(String spec) throws MalformedURLException {
		if (spec == null) {
			throw new MalformedURLException("null URL");
		}
		this.url = toAscii(new URL(spec.trim()));
	}

	public UnicodeURL(UnicodeURL context, String spec) throws MalformedURLException {
		if (spec == null) {
			throw new MalformedURLException("null URL");
		}
		// A null context makes spec parse as an absolute URL; a relative spec is resolved against
		// the context's ASCII form.
		this.url = toAscii(new URL(context == null ? null : context.url, spec.trim()));
	}

	private UnicodeURL(URL asciiUrl) {
		this.url = asciiUrl;
	}

	private static URL toAscii(URL parsed) throws MalformedURLException {
		String host = parsed.getHost();
		// Bracketed IPv6 literals and URLs with no host need no conversion.
		if (host == null || host.isEmpty() || host.startsWith("[")) {
			return parsed;
		}
		String asciiHost;
		try {
			// a host name is letters, digits and hyphens between its dots: text with spaces or punctuation is no address
			asciiHost = IDN.toASCII(host, IDN.ALLOW_UNASSIGNED | IDN.USE_STD3_ASCII_RULES).toLowerCase(Locale.ROOT);
		} catch (IllegalArgumentException e) {
			// The IDN error is kept as the cause so the reason the host was refused is not lost.
			MalformedURLException error = new MalformedURLException("bad host: " + host);
			error.initCause(e);
			throw error;
		}
		return new URL(compose(parsed, asciiHost, parsed.getFile()));
	}

	private static String compose(URL source, String host, String file) {
		StringBuilder text = new StringBuilder(source.getProtocol().toLowerCase(Locale.ROOT)).append(':');
		String authority = source.getAuthority();
		// Only URLs with an authority get "//"; without one, as in mailto:, no host is written.
		if (authority != null && !authority.isEmpty()) {
			text.append("//");
			if (source.getUserInfo() != null) {
				text.append(source.getUserInfo()).append('@');
			}
			text.append(host);
			if (source.getPort() != -1) {
				text.append(':').append(source.getPort());
			}
		}
		text.append(file);
		if (source.getRef() != null) {
			text.append('#').append(source.getRef());
		}
		return text.toString();
	}

	/** The host in ASCII (punycode) form, as used on the network. */
	public String getHost() {
		return url.getHost();
	}

	/** The host in Unicode form. */
	public String getUnicodeHost() {
		// Labels in punycode form, starting "xn--", come back in Unicode; other labels are
		// unchanged.
		return IDN.toUnicode(url.getHost(), IDN.ALLOW_UNASSIGNED);
	}

	/** The root page of the site: protocol, host and port with the path "/". */
	public UnicodeURL getDomain() {
		String authority = url.getAuthority();
		if (authority == null || authority.isEmpty()) {
			// A URL without an authority has no site root, so it is its own domain.
			return this;
		}
		// User info, path, query and fragment are dropped.
		StringBuilder text = new StringBuilder(url.getProtocol()).append("://").append(url.getHost());
		if (url.getPort() != -1) {
			text.append(':').append(url.getPort());
		}
		text.append('/');
		try {
			// The host is already ASCII, so the private constructor takes it without a second
			// conversion.
			return new UnicodeURL(new URL(text.toString()));
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public URL toURL() {
		return url;
	}

	public String toUnicodeString() throws MalformedURLException {
		String host = url.getHost();
		if (host == null || host.isEmpty()) {
			return url.toExternalForm();
		}
		return compose(url, getUnicodeHost(), url.getFile());
	}

	@Override
	public String toString() {
		try {
			return toUnicodeString();
		} catch (MalformedURLException e) {
			return url.toExternalForm();
		}
	}

	@Override
	public boolean equals(Object other) {
		// Equality is on the ASCII text, so URLs whose hosts differ only in Unicode or punycode
		// spelling, or in letter case, are equal.
		return other instanceof UnicodeURL && url.toExternalForm().equals(((UnicodeURL) other).url.toExternalForm());
	}

	@Override
	public int hashCode() {
		return url.toExternalForm().hashCode();
	}

	@Override
	public int compareTo(UnicodeURL other) {
		return url.toExternalForm().compareTo(other.url.toExternalForm());
	}
}
