/*
 * For each factor type the analyzers list returns for the project's chosen factors, checks for
 * cancellation and runs a FactorPopularityTask on the current thread. The task gets the project's
 * engine settings, its domain and its shared history map. A failed task is only logged, as the
 * factor id, a colon and the error, so the remaining factors are still checked.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.LinkAssistantProject;

/**
 * Checks the chosen factors of the project's site one after another; each value joins the factor's history,
 * each failure goes to the log.
 */
class FactorPopularityCollector extends IndeterminateOperation {
	private final LinkAssistantProject project;
	private final PageReader pageReader;
	private final SearchEngineHumanEmulationStrategy humanEmulationStrategy;
	private final StringKey waitingMessage;

	FactorPopularityCollector(LinkAssistantProject project, PageReader pageReader, SearchEngineHumanEmulationStrategy humanEmulationStrategy, StringKey waitingMessage) {
		this.project = project;
		this.pageReader = pageReader;
		this.humanEmulationStrategy = humanEmulationStrategy;
		this.waitingMessage = waitingMessage;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void execute() throws InterruptedException {
		for (SearchEngineFactorType type : PopularityAnalyzersList.getInstance().getDomainPopularityAnalyzers(project.getUseSearchEngineFactorList())) {
			// Cancellation is only noticed between factors here; this loop does not stop a task
			// that is already running.
			checkCanceled();
			FactorPopularityTask<?> task = new FactorPopularityTask<>(this, pageReader, type, project.getSearchEnginesSettings(), humanEmulationStrategy,
					project.getDomain(), project.getPopularityHistoryMap(), waitingMessage);
			task.run();
			if (task.getError() != null) {
				log(type.getId() + ": " + task.getError());
			}
		}
	}
}
