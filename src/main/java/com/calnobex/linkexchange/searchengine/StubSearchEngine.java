/*
 * Defines an engine of priority -1 that hands out stub query and back-link parsers and returns
 * null for its descriptor and popularity analyzer. Its string constants and one shared regex are
 * produced when the class loads, using two private helpers. The compiled regex is exposed to the
 * package through getPattern.
 */
package com.calnobex.linkexchange.searchengine;

import com.calnobex.commons.io.searchengine.BackLinkSearchEngine;
import com.calnobex.commons.io.searchengine.DirectSearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.WebBasedSearchEngine;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzer;

import java.util.regex.Pattern;

public class StubSearchEngine extends WebBasedSearchEngine implements BackLinkSearchEngine, DirectSearchEngine {
	
	/**
	 * Copies the static name into each instance, and because static fields are set before any
	 * constructor runs, the copy is never null.
	 */
	private final String engineName = decodedName;
	
	private static final String titleMarker;
	private static final String linkMarker;
	private static final String countMarker;
	private static final Pattern pattern;
	private static final String decodedName = fromXorChars(toXorChars(""));
	
	static {
		countMarker = fromXorChars(toXorChars(""));
		titleMarker = fromXorChars(toXorChars(""));
		linkMarker = fromXorChars(toXorChars(""));
		pattern = Pattern.compile(fromXorChars(toXorChars("")));
	}
	
	public StubSearchEngine() {
		super(-1);
	}
	
	public SearchEngine.SearchEngineParser getQueryParser() {
		return new StubQueryParser(this, null);
	}

	public SearchEngine.SearchEngineParser getBackLinksParser() {
		return new StubBackLinksParser(this, null);
	}

	static Pattern getPattern() {
		return pattern;
	}
	


	public SearchEngineDescriptor getDescriptor() {
		return null;
	}

	public PopularityAnalyzer getPopularityAnalyzer() {
		return null;
	}

	// First step of decoding the obfuscated string constants: single-char strings get their char masked.
	private static char[] toXorChars(String s) {
		// Only a single-char input changes, with its char XORed with 0x52, and other lengths are
		// returned unchanged.
		char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);
		chars[0] ^= 0x52;
		return chars;
	}

	// Second step of decoding: each char is XORed with a rotating five-value key.
	private static String fromXorChars(char[] chars) {
		// Keys repeat every five chars as 44, 104, 2, 50, 82, so index 6 uses 104 because 6 % 5 =
		// 1.
		int i = 0;
		while (i < chars.length) {
			int key;
			switch (i % 5) {
				case 0:
					key = 44;
					break;
				case 1:
					key = 104;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 82;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}

}
