package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.URL;

/**
 * An analyzer that asks a search engine about a page; it waits as the human emulation strategy says first.
 */
public abstract class SearchEngineFactorAnalyzer extends FactorAnalyzer {
	/**
	 * Subclasses make one request about the page here, with no waiting of their own.
	 */
	public abstract Object check(NewPageReader pageReader, URL pageURL) throws IOException, InterruptedException;

	@Override
	public Object check(SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy.WaitListener listener, PageReader reader, UnicodeURL url)
			throws IOException, InterruptedException {
		if (humanEmulationStrategy != null) {
			// The pause comes before the request, and the listener is passed to it.
			humanEmulationStrategy.pause(listener);
		}
		// The settings are not used at this level.
		return check(reader, url.toURL());
	}
}
