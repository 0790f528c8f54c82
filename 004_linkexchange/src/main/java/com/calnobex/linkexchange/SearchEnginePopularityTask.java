package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.tasks.GetPopularityTask;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;

class SearchEnginePopularityTask extends GetPopularityTask {
	final PopularityCallbackHandler handler;
	final PopularityTaskContext context;

	SearchEnginePopularityTask(final PopularityTaskContext context, final PageReader pageReader, final SearchEngineFactorType searchEngineFactorType, final SearchEnginesSettings searchEnginesSettings, final SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, final UnicodeURL unicodeURL, final PopularityMap popularityMap, final StringKey stringKey, final PopularityCallbackHandler handler) {
		this.context = context;
		this.handler = handler;
		super(pageReader, searchEngineFactorType, searchEnginesSettings, searchEngineHumanEmulationStrategy, unicodeURL, popularityMap, stringKey);
	}

	@Override
	protected void operationSuccess() {
		PopularityCallbackHandler.onSuccess(this.context.callbackHandler);
	}
}
