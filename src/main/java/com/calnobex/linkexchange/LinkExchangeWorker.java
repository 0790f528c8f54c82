/*
 * When a layin controller is added, installs its view into the owning tab's view. It then attaches
 * a listener to that tab's refresh button which invalidates the data of both of the tab's
 * controllers.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class LinkExchangeWorker extends LayinWorker {
	final LinkExchangeTabController owner;

	LinkExchangeWorker(LinkExchangeTabController owner) {
		this.owner = owner;
	}

	protected void add(LayinController controller) {
		// The cast requires the added controller's layin view to be a LinkExchangeLayinView,
		// otherwise ClassCastException is thrown.
		LinkExchangeLayinView layinView = (LinkExchangeLayinView) controller.getLayinView();
		LinkExchangeTabController
				.getView(this.owner).setLayinView(layinView);
		LinkExchangeTabController
				.getView(this.owner)
				.getRefreshButton()
				.addActionListener(new InvalidateDataActionListener(this));
	}
}
