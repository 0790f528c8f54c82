package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel whose button runs its process. */
abstract class ProcessPanelController extends PanelController {
	abstract void runProcess();

	/**
	 * Lets classes outside the hierarchy call the package-private abstract method.
	 */
	static void runProcess(ProcessPanelController controller) {
		controller.runProcess();
	}
}
