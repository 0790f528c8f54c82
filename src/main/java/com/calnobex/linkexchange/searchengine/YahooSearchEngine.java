/*
 * Configures a web search engine of priority 1 whose query and back-link parsers are bound to it
 * and whose settings are reachable through package-level static accessors. Regexes are compiled
 * once for the class, most of them with CASE_INSENSITIVE and DOTALL, while the base URL, host
 * name, result path and start URL are set per instance. The found flag is the only state the
 * accessors let other classes change, through setFound.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.YahooPopularityAnalyzer;
import com.calnobex.linkexchange.LinkExchangeStringKeys;

import java.util.regex.Pattern;

public class YahooSearchEngine extends WebBasedSearchEngine implements BackLinkSearchEngine, DirectSearchEngine {
	
	private static final Pattern pagePattern;
	private static final Pattern hostPattern;
	
	static {
		pagePattern = Pattern.compile(fromXorChars(toXorChars("")));
		// DOTALL lets "." match line breaks, so a match may span several lines of a page, while
		// pagePattern above is compiled without these flags and so is case-sensitive.
		hostPattern = Pattern.compile(fromXorChars(toXorChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}
	
	private final String baseUrl;
	private String pageToken;
	private String nextToken;
	private String startUrl;
	/**
	 * Starts false for each instance, is read with isFound and is written with setFound.
	 */
	private boolean found = false;
	private final String resultPath;
	private final String hostName;
	
	private static final String engineId = fromXorChars(toXorChars(""));
	
	static final String nameKey = fromXorChars(toXorChars(""));

	private static final Pattern titlePattern;
	private static final Pattern linkPattern;
	private static final Pattern countPattern;
	
	static {
		titlePattern = Pattern.compile(fromXorChars(toXorChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		linkPattern = Pattern.compile(fromXorChars(toXorChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		countPattern = Pattern.compile(fromXorChars(toXorChars("")), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	}
	
	public YahooSearchEngine() {
		// Table entries 2, 3 and 1 supply the base URL, host name and result path, and the start
		// URL is empty.
		this(1, strings[2], strings[3], strings[1], "");
	}

	protected YahooSearchEngine(int priority, String baseUrl, String hostName, String resultPath, String startUrl) {
		super(priority);
		this.baseUrl = baseUrl;
		this.hostName = hostName;
		this.resultPath = resultPath;
		this.startUrl = startUrl;
	}
	
	public SearchEngine.SearchEngineParser getQueryParser() {
		return new YahooQueryParser(this, null);
	}
	
	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new YahooBackLinksParser(this, null);
	}
	
	protected Pattern getPagePattern() {
		return pagePattern;
	}
	
	public SearchEngineDescriptor getDescriptor() {
		// A new descriptor keyed by table entry 0 is built on every call.
		return new SearchEngineDescriptor(new LinkExchangeStringKeys(strings[0]));
	}

	public PopularityAnalyzer getPopularityAnalyzer() {
		return new YahooPopularityAnalyzer();
	}

	public static void main(String[] args) throws Exception {
	}

	static Pattern getCountPattern() {
		return countPattern;
	}
	
	static Pattern getHostPattern() {
		return hostPattern;
	}
	
	static String getBaseUrl(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.baseUrl;
	}

	static String getPageToken(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.pageToken;
	}

	static String getNextToken(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.nextToken;
	}

	static boolean isFound(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.found;
	}

	/**
	 * Returns the value just stored, so a caller can set and test the flag in one expression.
	 */
	static boolean setFound(YahooSearchEngine yahooSearchEngine, boolean found) {
		yahooSearchEngine.found = found;
		return found;
	}

	static String getStartUrl(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.startUrl;
	}

	static Pattern getTitlePattern() {
		return titlePattern;
	}

	static Pattern getLinkPattern() {
		return linkPattern;
	}
	
	static String getHostName(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.hostName;
	}
	
	static String getResultPath(YahooSearchEngine yahooSearchEngine) {
		return yahooSearchEngine.resultPath;
	}

	/**
	 * This table is filled last during class loading, after both static blocks, and constructors
	 * can still index it because class loading finishes before any instance is created.
	 */
	private static final String[] strings = {
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars(""))
	};

	// First step of decoding the obfuscated string constants: single-char strings get their char masked.
	private static char[] toXorChars(String s) {
		// Leaves empty and multi-char input unchanged and XORs a lone char with 0x35.
		char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x35;
		return chars;
	}

	// Second step of decoding: each char is XORed with a rotating five-value key.
	private static String fromXorChars(char[] chars) {
		// XORs in place with keys 60, 82, 107, 54, 53 repeating every five chars, so index 8 gets
		// 54 because 8 % 5 = 3.
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0:
					key = 60;
					break;
				case 1:
					key = 82;
					break;
				case 2:
					key = 107;
					break;
				case 3:
					key = 54;
					break;
				default:
					key = 53;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
}
