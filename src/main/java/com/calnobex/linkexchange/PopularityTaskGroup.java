package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

import java.util.List;

/**
 * Checks the chosen factors of partners: site factors on the partner's site, page factors on its backlink page.
 * The values go to the partner's popularity maps; each stored one is told to the owner, each failure goes to the log.
 */
class PopularityTaskGroup extends IndeterminateOperation {
	final PopularityTaskOwner owner;
	private final LinkAssistantProject project;
	private final List<Partner> partners;
	private final PageReader pageReader;
	private final SearchEngineHumanEmulationStrategy humanEmulationStrategy;
	private final StringKey waitingMessage;

	PopularityTaskGroup(PopularityTaskOwner owner, LinkAssistantProject project, List<Partner> partners, PageReader pageReader,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy, StringKey waitingMessage) {
		this.owner = owner;
		this.project = project;
		this.partners = partners;
		this.pageReader = pageReader;
		this.humanEmulationStrategy = humanEmulationStrategy;
		this.waitingMessage = waitingMessage;
	}

	@Override
	protected void execute() throws InterruptedException {
		PopularityAnalyzersList analyzers = PopularityAnalyzersList.getInstance();
		for (Partner partner : partners) {
			// Domain factors come already filtered by the project's factor list.
			for (SearchEngineFactorType type : analyzers.getDomainPopularityAnalyzers(project.getUseSearchEngineFactorList())) {
				check(type, partner.getLinkInfo().getDomain(), partner.getLinkinfoPopularityMap());
			}
			for (SearchEngineFactorType type : analyzers.getPagePopularityAnalyzers()) {
				// Page factors are filtered here, and skipped for a partner with no backlink page.
				if (project.getUseSearchEngineFactorList().isUsed(type) && partner.getBacklinkPage() != null) {
					check(type, partner.getBacklinkPage(), partner.getBacklinkPopularityMap());
				}
			}
		}
	}

	/** Checks one factor of the address; a failure goes to the log with the address and the factor. */
	private void check(SearchEngineFactorType type, UnicodeURL url, PopularityMap target) throws InterruptedException {
		// Checked before each factor, so a cancel stops the group between checks.
		checkCanceled();
		PopularityTaskWrapper task = new PopularityTaskWrapper(this, pageReader, type, project.getSearchEnginesSettings(), humanEmulationStrategy,
				url, target, waitingMessage, owner);
		// Runs in this thread, so factors are checked one at a time in list order.
		task.run();
		if (task.getError() != null) {
			// A failure is only logged; the next factor is still checked.
			log(url + " " + type.getId() + ": " + task.getError());
		}
	}
}
