/*
 * Abstract page reader: subclasses return a page's text and the proxy settings they read through.
 */
package com.calnobex.commons.io;

import com.calnobex.commons.io.proxy.data.ProxySettings;

import java.io.IOException;
import java.net.URL;

/**
 * Reads a web page as text.
 */
public abstract class NewPageReader {
	public abstract String readPage(URL url) throws IOException, InterruptedException;

	public abstract ProxySettings getProxySettings();
}
