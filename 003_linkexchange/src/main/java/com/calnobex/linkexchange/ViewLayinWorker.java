package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;

class ViewLayinWorker extends LayinWorker {
	ViewLayinWorker(ProjectTabController controller) {
		super();
		owner = controller;
	}

	protected void add(LayinController controller) {
		ProjectLayinView view = (ProjectLayinView) controller.getLayinView();

		ProjectTabController.viewOf(owner).setLayinView(view);

		ProjectTabController.viewOf(owner).getActionButton().addActionListener(new LayinActionListener(this));
	}

	final ProjectTabController owner;
}
