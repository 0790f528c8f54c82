// Stand-in for com.google.soap.search.GoogleSearchResultElement of the Google Web APIs client (googleapi.jar),
// whose service was shut down in 2009: one found page.
package com.google.soap.search;

public class GoogleSearchResultElement {
	private final String url;
	private final String title;

	public GoogleSearchResultElement(String url, String title) {
		this.url = url;
		this.title = title;
	}

	public String getURL() {
		return url;
	}

	public String getTitle() {
		return title;
	}
}
