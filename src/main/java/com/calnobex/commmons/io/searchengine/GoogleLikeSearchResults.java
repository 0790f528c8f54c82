/*
 * A result page of an offset-addressed engine, handed to the shared web results code with that
 * engine's link and count patterns.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.WebSearchResults;

class GoogleLikeSearchResults extends WebSearchResults {
	GoogleLikeSearchResults(GoogleLikeEngine engine, GoogleLikeResultParser parser, NewPageReader reader, String url, int linksPerPage, int page) {
		super(parser, reader, url, linksPerPage, page, GoogleLikeEngine.LINK_PATTERN, GoogleLikeEngine.COUNT_PATTERN);
	}
}
