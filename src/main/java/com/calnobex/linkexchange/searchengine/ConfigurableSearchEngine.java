/*
 * Supplies a web search engine whose link and title regexes are built per instance by placing
 * caller-given markers between fixed strings, while the result and page-count regexes are compiled
 * once for the whole class. The no-argument constructor chains to the four-argument one, which
 * chains to the five-argument one that compiles both instance patterns. Package-level static
 * accessors expose an instance's base URL, search path and patterns to other classes in the
 * package.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.analyzers.MSNPopularityAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzer;
import com.calnobex.linkexchange.LinkExchangeStringKeys;

import java.util.regex.Pattern;

public class ConfigurableSearchEngine extends WebBasedSearchEngine implements BackLinkSearchEngine, DirectSearchEngine {
	
	private String baseUrl;
	private String searchPath;
	private static final Pattern resultPattern;
	private Pattern linkPattern;
	private Pattern titlePattern;
	private static final Pattern pageCountPattern;
	private final String host;
	
	static {
		resultPattern = Pattern.compile(fromXorChars(toXorChars("")));
		pageCountPattern = Pattern.compile(fromXorChars(toXorChars("")));
	}
	
	public ConfigurableSearchEngine() {
		// Default priority is 2 with an empty base URL, and table entries 7 and 6 become the link
		// and title markers.
		this(2, "", strings[7], strings[6]);
	}

	protected ConfigurableSearchEngine(int priority, String baseUrl, String linkMarker, String titleMarker) {
		this(priority, baseUrl, "", linkMarker, titleMarker); 
	}
	
	protected ConfigurableSearchEngine(int priority, String baseUrl, String searchPath, String linkMarker, String titleMarker) {
		super(priority);
		this.host = strings[3];
		// Each marker is joined in as raw regex text, so any regex metacharacters in it take
		// effect, and a malformed result throws PatternSyntaxException here at construction.
		this.titlePattern = Pattern.compile(strings[1] + titleMarker + strings[4]);
		this.linkPattern = Pattern.compile(strings[2] + linkMarker + strings[0]);
		this.baseUrl = baseUrl;
		this.searchPath = searchPath;
	}
	
	
	public SearchEngine.SearchEngineParser getQueryParser() {
		// Each call returns a new parser bound to this engine.
		return new ConfigurableQueryParser(this, null);
	}
	
	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new ConfigurableBackLinksParser(this, null);
	}
	
	
	public SearchEngineDescriptor getDescriptor() {
		return new SearchEngineDescriptor(new LinkExchangeStringKeys(strings[5]));
	}

	public PopularityAnalyzer getPopularityAnalyzer() {
		return new MSNPopularityAnalyzer();
	}
	
	static Pattern getResultPattern() {
		return resultPattern;
	}
	
	/**
	 * These static accessors take the engine explicitly so that classes in this package can read
	 * its private settings.
	 */
	static String getSearchPath(ConfigurableSearchEngine configurableSearchEngine) {
		return configurableSearchEngine.searchPath;
	}

	static Pattern getTitlePattern(ConfigurableSearchEngine configurableSearchEngine) {
		return configurableSearchEngine.titlePattern;
	}

	static Pattern getLinkPattern(ConfigurableSearchEngine configurableSearchEngine) {
		return configurableSearchEngine.linkPattern;
	}

	static String getBaseUrl(ConfigurableSearchEngine configurableSearchEngine) {
		return configurableSearchEngine.baseUrl;
	}

	static Pattern getPageCountPattern() {
		return pageCountPattern;
	}
	
	/**
	 * This static table is filled when the class loads, before any constructor can index it.
	 */
	private static final String[] strings = {
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars(""))
	};

	// First step of decoding the obfuscated string constants: single-char strings get their char masked.
	private static char[] toXorChars(String s) {
		// Only single-char input changes, with its char XORed with 0x37, while empty and longer
		// arrays come back as given.
		char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x37;
		return chars;
	}

	// Second step of decoding: each char is XORed with a rotating five-value key.
	private static String fromXorChars(char[] chars) {
		// XORs each char in place with a key picked by its index modulo 5, so indexes 0 and 5 use
		// 62 and index 7 uses 36.
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0:
					key = 62;
					break;
				case 1:
					key = 45;
					break;
				case 2:
					key = 36;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 55;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
}
