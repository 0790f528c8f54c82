/*
 * Holds the proxy settings and user agent a PageReader reads with; a null user agent means no
 * User-Agent header is set.
 */
package com.calnobex.commons.io;

import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.proxy.data.UserAgent;

public class PageReaderSettings {
	private final ProxySettings proxySettings;
	private final UserAgent userAgent;

	public PageReaderSettings(ProxySettings proxySettings, UserAgent userAgent) {
		this.proxySettings = proxySettings;
		this.userAgent = userAgent;
	}

	public ProxySettings getProxySettings() {
		return proxySettings;
	}

	public UserAgent getUserAgent() {
		return userAgent;
	}
}
