/*
 * Runs a FactorPopularityCollector for the owner's project inside an indeterminate operation
 * dialog, then refreshes the owner and reports the collector's log.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.io.PageReader;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/** Checks every chosen factor of the project's site in turn; what could not be checked is told at the end. */
class CheckAllActionListener extends ErrorProofActionListener {
	final LinkPopularityController owner;

	CheckAllActionListener(LinkPopularityController owner) {
		this.owner = owner;
	}

	public void actionPerformedProofed(ActionEvent e) {
		// The cast requires an ApplicationControllerImpl, which supplies the page reader settings
		// and the human emulation strategy.
		ApplicationControllerImpl application = (ApplicationControllerImpl) owner.getApplicationController();
		FactorPopularityCollector collector = new FactorPopularityCollector(LinkPopularityController.getProject(owner),
				new PageReader(application.getPageReaderSettings()), application.getSearchEngineHumanEmulationStrategy(),
				new LinkExchangeTexts("popularity.waiting"));
		IndeterminateOperationDialogController dialog = owner.createDialog(IndeterminateOperationDialogController.class);
		dialog.setTask(collector);
		dialog.show();
		// Refresh and the log check come after show() returns; a non-empty log is shown as one
		// error message with an empty title.
		owner.refresh();
		if (!collector.getLog().isEmpty()) {
			owner.showMessageDialog(collector.getLog(), "", JOptionPane.ERROR_MESSAGE);
		}
	}
}
