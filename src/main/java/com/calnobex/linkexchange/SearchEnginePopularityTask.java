/*
 * Adds a group context and an owner handler to the shared popularity-fetch task. Every lookup
 * argument is passed unchanged to GetPopularityTask. On success, the task reports through
 * PopularityTaskOwner, using the owner of the group it belongs to.
 */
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
	final PopularityTaskOwner handler;
	/**
	 * The group this task belongs to. Success is reported for this group's owner.
	 */
	final PopularityTaskGroup context;

	SearchEnginePopularityTask(final PopularityTaskGroup context, final PageReader pageReader, final SearchEngineFactorType searchEngineFactorType, final SearchEnginesSettings searchEnginesSettings, final SearchEngineHumanEmulationStrategy searchEngineHumanEmulationStrategy, final UnicodeURL unicodeURL, final PopularityMap popularityMap, final StringKey stringKey, final PopularityTaskOwner handler) {
		super(pageReader, searchEngineFactorType, searchEnginesSettings, searchEngineHumanEmulationStrategy, unicodeURL, popularityMap, stringKey);
		this.context = context;
		this.handler = handler;
	}

	@Override
	protected void operationSuccess() {
		// Only success is overridden here. The notification goes through a static call keyed by
		// the group's owner, not by this task.
		PopularityTaskOwner.onTaskSucceeded(this.context.owner);
	}
}
