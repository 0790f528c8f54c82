/*
 * Reads one result page lazily and parses it with regular expressions. getContent fetches the page
 * once through the engine's readPage and caches it, and getUrls, getTotalCount and getNextPage all
 * work on that cached text. The next page comes from the parser, which is given the same reader,
 * page size and this page's number.
 */
package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A result page of a web based engine, read when first asked for: the links are the first groups of the link
 * pattern, the total count the first group of the count pattern.
 */
public class WebSearchResults extends SearchResults {
	protected final SearchEngine.SearchEngineParser parser;
	protected final NewPageReader reader;
	protected final String url;
	protected final int linksPerPage;
	protected final int page;
	private final Pattern linkPattern;
	private final Pattern countPattern;
	private String content;

	public WebSearchResults(SearchEngine.SearchEngineParser parser, NewPageReader reader, String url, int linksPerPage, int page,
			Pattern linkPattern, Pattern countPattern) {
		this.parser = parser;
		this.reader = reader;
		this.url = url;
		this.linksPerPage = linksPerPage;
		this.page = page;
		this.linkPattern = linkPattern;
		this.countPattern = countPattern;
	}

	/**
	 * Synchronized so that parallel callers cause one read; a failed read leaves content null and
	 * is tried again on the next call.
	 */
	protected synchronized String getContent() throws IOException, InterruptedException {
		if (content == null) {
			content = parser.engine.readPage(reader, url);
		}
		return content;
	}

	@Override
	public List<UnicodeURL> getUrls() throws IOException, InterruptedException {
		// The set drops repeated links and keeps the order they were first found in; the page is
		// scanned anew on each call.
		Set<UnicodeURL> urls = new LinkedHashSet<>();
		for (Matcher matcher = linkPattern.matcher(getContent()); matcher.find(); ) {
			if (matcher.groupCount() >= 1 && matcher.group(1) != null) {
				try {
					urls.add(new UnicodeURL(matcher.group(1)));
				} catch (MalformedURLException e) {
					// not a link to a page
				}
			}
		}
		return new ArrayList<>(urls);
	}

	@Override
	public int getTotalCount() throws IOException, InterruptedException {
		return findNumber(countPattern, getContent());
	}

	@Override
	public SearchResults getNextPage() throws IOException, InterruptedException {
		Pattern pagePattern = parser.engine.getPagePattern();
		// Stops when this page has no links, or when the engine gives a page pattern and this page
		// lacks it.
		if (getUrls().isEmpty() || pagePattern != null && !pagePattern.matcher(getContent()).find()) {
			return null;
		}
		return parser.searchNext(reader, linksPerPage, page);
	}

	/** The digits of the pattern's first group in the text, or -1. */
	public static int findNumber(Pattern pattern, CharSequence text) {
		Matcher matcher = pattern.matcher(text);
		if (matcher.find() && matcher.groupCount() >= 1 && matcher.group(1) != null) {
			// Non-digits are stripped, so a group of "1,234,567" becomes 1234567.
			String digits = matcher.group(1).replaceAll("\\D", "");
			// Nine digits at most keep the parse within int; "2,500,000,000" gives -1.
			if (!digits.isEmpty() && digits.length() < 10) {
				return Integer.parseInt(digits);
			}
		}
		return -1;
	}
}
