/*
 * A backlink parser identical to the Yahoo query parser; it overrides nothing.
 */
package com.calnobex.linkexchange.searchengine;

class YahooBackLinksParser extends YahooQueryParser {
	YahooBackLinksParser(YahooSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine, marker);
	}
}
