package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.PanelController;

import java.awt.Window;

/** A controller of an open project's board: it checks the project again and starts what its first notice offers. */
abstract class ProjectController extends PanelController {
	abstract void initProject();

	abstract void runTask();

	static Window getOwnerWindow(Controller controller) {
		return controller.getOwnerWindow();
	}
}
