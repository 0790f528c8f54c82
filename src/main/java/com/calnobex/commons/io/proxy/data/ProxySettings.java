/*
 * Immutable description of how pages are fetched: directly, or through a proxy host and port, with
 * or without a user and password.
 */
package com.calnobex.commons.io.proxy.data;

/**
 * How pages are read: directly, or through an HTTP proxy, with or without a user name.
 */
public class ProxySettings {
	private final boolean useProxy;
	private final String proxyHost;
	private final int proxyPort;
	private final boolean useAuth;
	private final String user;
	private final String password;

	/**
	 * Stores the values as given with no check between them, so a host and port are kept even when
	 * useProxy is off.
	 */
	public ProxySettings(boolean useProxy, String proxyHost, int proxyPort, boolean useAuth, String user, String password) {
		this.useProxy = useProxy;
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		this.useAuth = useAuth;
		this.user = user;
		this.password = password;
	}

	public boolean isUseProxy() {
		return useProxy;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public boolean isUseAuth() {
		return useAuth;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
