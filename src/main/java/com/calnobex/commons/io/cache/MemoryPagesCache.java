package com.calnobex.commons.io.cache;

import com.calnobex.commons.io.NewURLPageReader;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the pages read through it in memory, so that several tasks on one page read it once.
 */
public class MemoryPagesCache {
	private final NewURLPageReader reader;
	private final Map<String, String> pages = new HashMap<>();

	public MemoryPagesCache(NewURLPageReader reader) {
		this.reader = reader;
	}

	public NewURLPageReader getReader() {
		return reader;
	}

	/**
	 * A failed read stores nothing, so the next call reads again.
	 */
	public String getPage(URL url) throws IOException, InterruptedException {
		String key = url.toExternalForm();
		synchronized (pages) {
			if (pages.containsKey(key)) {
				return pages.get(key);
			}
		}
		// The lock is not held while reading, so lookups of other pages are not blocked by a slow
		// read.
		String page = reader.readPage(url);
		synchronized (pages) {
			pages.put(key, page);
		}
		return page;
	}
}
