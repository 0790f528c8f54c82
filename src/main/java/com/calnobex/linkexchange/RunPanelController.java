package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel whose button runs its job. */
abstract class RunPanelController extends PanelController {
	abstract void run();

	/**
	 * This lets other classes start the package-private job.
	 */
	static void run(RunPanelController controller) {
		controller.run();
	}
}
