package com.calnobex.commons.io.proxy.data.providers;

import com.calnobex.commons.io.proxy.data.ProxySettings;

/** A controller that knows how pages are read (directly or through a proxy). */
public interface ProxySettingsInfoProvider {
	/**
	 * The settings to read pages with.
	 */
	ProxySettings getProxySettings();
}
