/*
 * Checks one factor for one partner. The constructor picks the address and the map to fill from
 * the scope: PAGE uses the backlink page and the backlink map, and any other scope uses the link
 * info domain and its map. run skips an absent address and otherwise runs the inherited check. Any
 * error then goes to the runner's log, prefixed by the address.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.tasks.GetPopularityTask;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectPartnerTaskRunner;
import com.calnobex.linkexchange.util.PopularityScope;

/** A factor of the partner's site (DOMAIN) or backlink page (PAGE), kept in the partner's map of it; a failure goes to the run's log. */
public class PopularityTask extends GetPopularityTask implements Runnable {
	private final ProjectPartnerTaskRunner runner;
	private final UnicodeURL url;

	public PopularityTask(ProjectPartnerTaskRunner runner, PageReader reader, Partner partner, PopularityScope scope, SearchEngineFactorType type) {
		// Both conditional expressions test the same scope, so the address and the map always come
		// from the same side.
		this(runner, reader, type, scope == PopularityScope.PAGE ? partner.getBacklinkPage() : partner.getLinkInfo().getDomain(),
				scope == PopularityScope.PAGE ? partner.getBacklinkPopularityMap() : partner.getLinkinfoPopularityMap());
	}

	private PopularityTask(ProjectPartnerTaskRunner runner, PageReader reader, SearchEngineFactorType type, UnicodeURL url, PopularityMap map) {
		super(reader, type, runner.getProject().getSearchEnginesSettings(), null, url, map, null);
		this.runner = runner;
		this.url = url;
	}

	@Override
	public void run() {
		// For example, a PAGE task for a partner without a backlink page checks nothing and logs
		// nothing.
		if (url == null) {
			return;
		}
		try {
			super.run();
		} catch (InterruptedException e) {
			// Restores the thread's interrupt flag so callers further up can see the cancellation.
			// The error check below still runs afterwards.
			Thread.currentThread().interrupt();
		}
		if (getError() != null) {
			runner.appendLog(url + ": " + getError());
		}
	}
}
