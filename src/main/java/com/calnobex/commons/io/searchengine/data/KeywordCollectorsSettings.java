package com.calnobex.commons.io.searchengine.data;

import com.calnobex.commons.io.searchengine.analyzers.OvertureKeywordCollector;
import com.calnobex.linkexchange.searchengine.analyzers.OvertureKeywordCollectorImpl;

/** Which collector tells how often keywords are searched for; null: the Overture one. */
public class KeywordCollectorsSettings {
	private final OvertureKeywordCollector collector;

	public KeywordCollectorsSettings(OvertureKeywordCollector collector) {
		// The collector is never null after construction, so callers of getCollector need no
		// check.
		this.collector = collector != null ? collector : new OvertureKeywordCollectorImpl();
	}

	public OvertureKeywordCollector getCollector() {
		return collector;
	}
}
