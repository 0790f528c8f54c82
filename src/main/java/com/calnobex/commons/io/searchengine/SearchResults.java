package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.util.List;

/**
 * One result page of a search.
 */
public abstract class SearchResults {
	/**
	 * These methods may read the page, which is why they throw IO and interrupt exceptions.
	 */
	public abstract List<UnicodeURL> getUrls() throws IOException, InterruptedException;

	/** How many results the engine reports for the whole query; -1 when it does not say. */
	public abstract int getTotalCount() throws IOException, InterruptedException;

	/** The next result page, or null after the last. */
	public abstract SearchResults getNextPage() throws IOException, InterruptedException;
}
