/*
 * Layin worker that installs a controller's layin view into the owning tab's view and wires the
 * tab's refresh button to invalidate data.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class ViewLayinWorker extends LayinWorker {
	ViewLayinWorker(LinkExchangeTabController controller) {
		super();
		owner = controller;
	}

	protected void add(LayinController controller) {
		LinkExchangeLayinView view = (LinkExchangeLayinView) controller.getLayinView();

		LinkExchangeTabController.getView(owner).setLayinView(view);

		// Each add call attaches another listener, so repeated adds stack listeners on the same
		// button.
		LinkExchangeTabController.getView(owner).getRefreshButton().addActionListener(new InvalidateDataActionListener(new LinkExchangeWorker(owner)));
	}

	final LinkExchangeTabController owner;
}
