/*
 * A backlink parser that overrides nothing, so it builds URLs and reads results exactly as the
 * configurable query parser does.
 */
package com.calnobex.linkexchange.searchengine;

class ConfigurableBackLinksParser extends ConfigurableQueryParser {
	ConfigurableBackLinksParser(ConfigurableSearchEngine engine, SearchEngineMarkerB marker) {
		super(engine, marker);
	}
}
