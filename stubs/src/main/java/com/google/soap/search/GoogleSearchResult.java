// Stand-in for com.google.soap.search.GoogleSearchResult of the Google Web APIs client (googleapi.jar),
// whose service was shut down in 2009: one page of results. The stand-in's GoogleSearch never gets one.
package com.google.soap.search;

public class GoogleSearchResult {
	private final int startIndex;
	private final int estimatedTotalResultsCount;
	private final GoogleSearchResultElement[] resultElements;

	public GoogleSearchResult(int startIndex, int estimatedTotalResultsCount, GoogleSearchResultElement[] resultElements) {
		this.startIndex = startIndex;
		this.estimatedTotalResultsCount = estimatedTotalResultsCount;
		this.resultElements = resultElements;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getEstimatedTotalResultsCount() {
		return estimatedTotalResultsCount;
	}

	public GoogleSearchResultElement[] getResultElements() {
		return resultElements;
	}
}
