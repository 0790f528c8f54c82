package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

import javax.swing.Timer;

/** Chooses links in a table; its timer brings what shows the choice up to date once the selection rests. */
abstract class LinkSelectionController extends PanelController {
	static final boolean breakLoops = false;

	/** Whether the controller itself is changing the selection. */
	abstract boolean isAdjusting();

	/**
	 * The timer that refreshes the display once the selection has rested.
	 */
	abstract Timer getUpdateTimer();

	/**
	 * Static forms of the two abstract methods; they run the subclass's implementation.
	 */
	static boolean isAdjusting(LinkSelectionController controller) {
		return controller.isAdjusting();
	}

	static Timer getUpdateTimer(LinkSelectionController controller) {
		return controller.getUpdateTimer();
	}
}
