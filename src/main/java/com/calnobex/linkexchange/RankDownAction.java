/*
 * Reads the current rank from the controller's chart, sets it one lower through the controller's
 * static setRank, then refreshes the controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;

class RankDownAction extends ErrorProofActionListener {
	final RankChartPanelController owner;

	RankDownAction(RankChartPanelController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		RankChartPanelController.setRank(owner, RankChartPanelController.getChart(owner).getRank() - 1);
		owner.refresh();
	}
}
