/*
 * A backlink parser identical to the stub query parser; it overrides nothing.
 */
package com.calnobex.linkexchange.searchengine;

class StubBackLinksParser extends StubQueryParser {
	StubBackLinksParser(StubSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine, marker);
	}
}
