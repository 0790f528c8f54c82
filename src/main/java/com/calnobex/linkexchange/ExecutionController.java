package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel whose button executes its job. */
abstract class ExecutionController extends PanelController {
	abstract void execute();

	/**
	 * Dispatches to the subclass's execute.
	 */
	static void execute(ExecutionController controller) {
		controller.execute();
	}
}
