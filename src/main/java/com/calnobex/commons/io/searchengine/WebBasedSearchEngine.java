package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzer;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.util.StringKey;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * An engine whose result pages are read from the web and parsed: one parser for keyword queries, one for backlinks.
 */
public abstract class WebBasedSearchEngine extends SearchEngine {
	private final int priority;
	/**
	 * Package-private so SearchEngineList can set it after construction; when it is null, pages
	 * are read without waiting.
	 */
	SearchEngineHumanEmulationStrategy humanEmulationStrategy;

	protected WebBasedSearchEngine(int priority) {
		// There is no type here, and getDescriptor reads the type's id, so it needs the other
		// constructor.
		super(null);
		this.priority = priority;
	}

	protected WebBasedSearchEngine(SearchEngineType type, SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		super(type);
		// A priority of 0 counts as offered to the user.
		this.priority = 0;
		this.humanEmulationStrategy = humanEmulationStrategy;
	}

	public abstract SearchEngineParser getQueryParser();

	public abstract SearchEngineParser getBackLinksParser();

	public SearchEngineDescriptor getDescriptor() {
		return new SearchEngineDescriptor(new StringKey(getType().getId()));
	}

	/** What counts the pages linking to a site with this engine; null if nothing does. */
	public PopularityAnalyzer getPopularityAnalyzer() {
		return null;
	}

	/** Engines offered to the user have a priority of 0 or more. */
	public int getPriority() {
		return priority;
	}

	@Override
	protected SearchResults search(NewPageReader reader, SearchEngineQuery.Keyword query) {
		// The page number comes from the query, which always starts at 0.
		return getQueryParser().search(reader, query.getKeyword(), query.getUrlsPerPage(this), query.getPage());
	}

	@Override
	protected SearchResults search(NewPageReader reader, SearchEngineQuery.BackLink query) {
		// Only the URL's host is searched, so every page of a site gives the same query.
		return getBackLinksParser().search(reader, query.getUrl().getHost(), query.getUrlsPerPage(this), query.getPage());
	}

	@Override
	public SearchEnginePagination getLinksPerPage() {
		// A single size of 10 links, so queries ask for 10 per page.
		return new SearchEnginePagination(new int[] {10});
	}

	/** The address of a result page of the query; here the query is the address. */
	protected String getSearchUrl(String query, int linksPerPage, int page) {
		// Subclasses that build real addresses override this method or the parser's getUrl.
		return query;
	}

	/** Marks a result page that more pages follow; null when any page with links may have a next one. */
	protected Pattern getPagePattern() {
		return null;
	}

	public static String encode(String query) {
		// This is form encoding: for example, "a b" becomes "a+b".
		return URLEncoder.encode(query, StandardCharsets.UTF_8);
	}

	String readPage(NewPageReader reader, String url) throws IOException, InterruptedException {
		if (humanEmulationStrategy != null) {
			// Waits before every page read, with no listener passed.
			humanEmulationStrategy.pause(null);
		}
		// The address must be absolute; a malformed one throws MalformedURLException, which is an
		// IOException.
		return reader.readPage(new URL(url));
	}
}
