/*
 * Fixes one popularity history and one factor type at construction. On each action it passes both,
 * with the owner, to LinkPopularityController.showChart, so a given listener always charts the
 * same pair.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.io.searchengine.data.PopularityHistory;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.awt.event.ActionEvent;

class ShowChartActionListener extends ErrorProofActionListener {
	final LinkPopularityController owner;
	final PopularityHistory<?> history;
	final SearchEngineFactorType<?> type;

	ShowChartActionListener(LinkPopularityController owner, PopularityHistory<?> history, SearchEngineFactorType<?> type) {
		this.owner = owner;
		this.history = history;
		this.type = type;
	}

	public void actionPerformedProofed(ActionEvent e) {
		LinkPopularityController.showChart(owner, history, type);
	}
}
