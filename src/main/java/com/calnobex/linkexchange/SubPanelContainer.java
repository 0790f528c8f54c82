package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.PanelController;

/** Lays the view of a panel's content into the panel's view. */
class SubPanelContainer extends LayoutWorker {
	/**
	 * Only the owner is stored; adding uses LayoutWorker's own add.
	 */
	final PanelController owner;

	SubPanelContainer(PanelController owner) {
		this.owner = owner;
	}
}
