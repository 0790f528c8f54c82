/*
 * Holds the owner, the row to check, and the search engine settings and strategy. On click it
 * starts a new thread that runs the check through an OperationRunnable.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.awt.event.ActionEvent;

/** Checks the row's factor of the project's site off the event thread. */
class CheckPopularityActionListener extends ErrorProofActionListener {
	final LinkPopularityController owner;
	final PopularityRow<?> row;
	final SearchEnginesSettings settings;
	final SearchEngineHumanEmulationStrategy humanEmulationStrategy;

	CheckPopularityActionListener(LinkPopularityController owner, PopularityRow<?> row, SearchEnginesSettings settings,
			SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
		this.owner = owner;
		this.row = row;
		this.settings = settings;
		this.humanEmulationStrategy = humanEmulationStrategy;
	}

	public void actionPerformedProofed(ActionEvent e) {
		// The project is read on the event thread, before the worker starts.
		LinkAssistantProject project = LinkPopularityController.getProject(owner);
		new Thread(new OperationRunnable(owner, () -> {
			try {
				LinkPopularityController.checkPopularity(owner, project, project.getDomain(), row, settings, humanEmulationStrategy);
			} catch (InterruptedException ex) {
				// Restores the interrupt flag; the status reset below still runs.
				Thread.currentThread().interrupt();
			}
			// Clearing the label goes back to the event thread; a single space keeps the label's
			// line height.
			ErrorProofUtil.invokeLater(() -> LinkPopularityController.getView(owner).getStatusLabel().setText(" "));
		})).start();
	}
}
