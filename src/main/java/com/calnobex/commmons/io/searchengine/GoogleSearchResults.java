/*
 * Wraps one response of the engine's web service as a result page. The response gives the links
 * and the estimated total. The next page is fetched through the engine with the same search
 * object, page size and start index.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchResults;
import com.calnobex.commons.util.UnicodeURL;
import com.google.soap.search.GoogleSearch;
import com.google.soap.search.GoogleSearchResult;
import com.google.soap.search.GoogleSearchResultElement;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A result page of the engine's web service.
 */
class GoogleSearchResults extends SearchResults {
	private final GoogleSearchEngine engine;
	private final int page;
	private final int urlsPerPage;
	private final GoogleSearchResult result;
	private final GoogleSearch search;
	private final int startIndex;

	GoogleSearchResults(GoogleSearchEngine engine, int page, int urlsPerPage, GoogleSearchResult result, GoogleSearch search, int maxResults, int startIndex) {
		this.engine = engine;
		this.page = page;
		this.urlsPerPage = urlsPerPage;
		this.result = result;
		this.search = search;
		this.startIndex = startIndex;
	}

	@Override
	public List<UnicodeURL> getUrls() {
		List<UnicodeURL> urls = new ArrayList<>();
		for (GoogleSearchResultElement element : result.getResultElements()) {
			// An element whose address does not parse as a URL is dropped, so the returned list
			// can be shorter than the response's element list.
			try {
				urls.add(new UnicodeURL(element.getURL()));
			} catch (MalformedURLException e) {
				// not a link to a page
			}
		}
		return urls;
	}

	@Override
	public int getTotalCount() {
		return result.getEstimatedTotalResultsCount();
	}

	@Override
	public SearchResults getNextPage() throws IOException {
		// Only the page number grows by one; search, page size and startIndex are passed on
		// unchanged.
		return engine.fetchResults(search, page + 1, urlsPerPage, startIndex);
	}
}
