/*
 * Runs keyword and back-link queries through the Google SOAP search client. Both query kinds go
 * through searchPage, which copies the reader's proxy settings, the API key, the query text and
 * the page size onto a new GoogleSearch. fetchResults then sets the start offset, makes the call
 * and wraps the reply. A reply whose start index equals the previous start yields null instead of
 * results.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEnginePagination;
import com.calnobex.commons.io.searchengine.SearchEngineQuery.BackLink;
import com.calnobex.commons.io.searchengine.SearchEngineQuery.Keyword;
import com.calnobex.commons.io.searchengine.SearchResults;
import com.google.soap.search.GoogleSearch;
import com.google.soap.search.GoogleSearchFault;
import com.google.soap.search.GoogleSearchResult;

import java.io.IOException;

public class GoogleSearchEngine extends SearchEngineBase {
	
	/**
	 * Prefix placed before the host name in back-link queries. The static block builds it by
	 * XORing each character with one of five keys, chosen by index modulo 5.
	 */
	private static final String label;
	
	static {
		// decodes the XOR-obfuscated string constant
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 84;
					break;
				case 1:
					key = 116;
					break;
				case 2:
					key = 15;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 4;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		label = new String(chars).intern();
	}
	
	/**
	 * Sent on every request through setKey; nothing here checks it for null.
	 */
	private String apiKey;
	
	/**
	 * Create GoogleSearchEngine.
	 * @param apiKey api key
	 */
	public GoogleSearchEngine(String apiKey) {
		super(SearchEngineList.GOOGLE);
		this.apiKey = apiKey;
	}
	
	protected SearchResults search(NewPageReader reader, Keyword keywordQuery) throws IOException, InterruptedException {
		return searchPage(reader, keywordQuery.getKeyword(), keywordQuery.getPage(), keywordQuery.getUrlsPerPage(this));
	}

	protected SearchResults search(NewPageReader reader, BackLink backLinkQuery) throws IOException, InterruptedException {
		// Only the host of the back-link URL follows the label, so the URL's path and query take
		// no part in the search.
		return searchPage(reader, label + backLinkQuery.getUrl().getHost(), backLinkQuery.getPage(), backLinkQuery.getUrlsPerPage(this));
	}
	
	private SearchResults searchPage(NewPageReader reader, String keyword, int page, int urlsPerPage) throws IOException, InterruptedException {
		GoogleSearch search = new GoogleSearch();
		ProxySettings proxySettings = reader.getProxySettings();
		// Proxy host and port are copied only when the reader uses a proxy, and the user and
		// password only when that proxy also requires authentication.
		if (proxySettings.isUseProxy()) {
			search.setProxyHost(proxySettings.getProxyHost());
			search.setProxyPort(proxySettings.getProxyPort());
			if (proxySettings.isUseAuth()) {
				search.setProxyUserName(proxySettings.getUser());
				search.setProxyPassword(proxySettings.getPassword());
			}
		}
		search.setKey(apiKey);
		search.setQueryString(keyword);
		search.setMaxResults(urlsPerPage);
		search.setFilter(false);

		// Zero is passed as prevStart, so fetchResults returns null whenever the first reply
		// reports a start index of 0.
		return fetchResults(search, page, urlsPerPage, 0);
	}
	
	SearchResults fetchResults(GoogleSearch search, int page, int urlsPerPage, int prevStart) throws IOException {
		
		// The page number counts from zero, so page 2 with 10 links per page starts at result 20.
		int startResult = page * urlsPerPage;
		search.setStartResult(startResult);
		
		GoogleSearchResult googleSearchResult;
		try {
			googleSearchResult = search.doSearch();
		} catch (GoogleSearchFault gsf) {
			// Service faults are rethrown as IOException, so callers only need to handle the
			// declared exception types.
			throw IOUtils.throwIOException(gsf);
		}

		int currentResultIndex = googleSearchResult.getStartIndex();
		
		// Null comes back when the reported start index equals prevStart. Otherwise the results
		// carry the GoogleSearch, the page, the size (passed twice) and the start index the
		// service reported.
		return currentResultIndex == prevStart ? null : new GoogleSearchResults(this, page, urlsPerPage, googleSearchResult, search, urlsPerPage, currentResultIndex);
		
	}
	

	@Override
	public SearchEnginePagination getLinksPerPage() {
		// Offers a single page size of 10, which is what getUrlsPerPage has to choose from.
		return new SearchEnginePagination(new int[] {10});
	}
  
}
