package com.calnobex.commons.io;

import com.calnobex.commons.io.cache.MemoryPagesCache;
import com.calnobex.commons.io.proxy.data.ProxySettings;

import java.io.IOException;
import java.net.URL;

public class NewCachedPageReader extends NewPageReader {
	private final MemoryPagesCache cache;

	public NewCachedPageReader(MemoryPagesCache cache) {
		this.cache = cache;
	}

	@Override
	public String readPage(URL url) throws IOException, InterruptedException {
		return cache.getPage(url);
	}

	@Override
	public ProxySettings getProxySettings() {
		return cache.getReader().getProxySettings();
	}
}
