package com.calnobex.commons.io.searchengine.analyzers;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.WebSearchResults;

import java.io.IOException;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * The PageRank of a page as the engine's rank server answers it; -1 when the answer holds none.
 */
class PageRankAnalyzer extends SearchEngineFactorAnalyzer {
	// the server's address and the pattern of its answer are hidden
	private static final String ADDRESS = "";
	private static final Pattern RANK_PATTERN = Pattern.compile("");

	@Override
	public Object check(NewPageReader pageReader, URL pageURL) throws IOException, InterruptedException {
		// The page's full address is form-encoded before it is appended, so its own '?' and '&' do
		// not split the request.
		return WebSearchResults.findNumber(RANK_PATTERN, pageReader.readPage(new URL(ADDRESS + WebBasedSearchEngine.encode(pageURL.toExternalForm()))));
	}
}
