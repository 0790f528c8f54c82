/*
 * A backlink parser that adds nothing to the disabled query parser, so it too finds nothing.
 */
package com.calnobex.linkexchange.searchengine;

class DisabledBackLinksParser extends DisabledQueryParser {
	DisabledBackLinksParser(DisabledSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine, marker);
	}
}
