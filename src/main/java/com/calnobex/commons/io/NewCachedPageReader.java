package com.calnobex.commons.io;

import com.calnobex.commons.io.cache.MemoryPagesCache;

import java.io.IOException;
import java.net.URL;

/** A page reader that reads through a cache, so that several tasks on one page read it once. */
public class NewCachedPageReader extends PageReader {
	/**
	 * Reads go to the cache, which reads each page through its own reader.
	 */
	private final MemoryPagesCache cache;

	public NewCachedPageReader(MemoryPagesCache cache) {
		// Only the proxy settings are taken over, and no user agent is set.
		super(new PageReaderSettings(cache.getReader().getProxySettings(), null));
		this.cache = cache;
	}

	@Override
	public String readPage(URL url) throws IOException, InterruptedException {
		return cache.getPage(url);
	}
}
