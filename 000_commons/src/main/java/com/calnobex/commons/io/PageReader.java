package com.calnobex.commons.io;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

/**
 * Reads pages with the user's reader settings (proxy, user agent).
 */
public class PageReader extends NewURLPageReader {
	public PageReader(PageReaderSettings settings) {
		super(settings.getProxySettings(), settings.getUserAgent());
	}

	public String readPage(UnicodeURL url) throws IOException, InterruptedException {
		return readPage(url.toURL());
	}
}
