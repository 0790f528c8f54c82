package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel whose button performs its action. */
abstract class LinkAssistantController extends PanelController {
	/**
	 * The action of the panel's button.
	 */
	abstract void performAction();

	/**
	 * Static form of the call, for callers outside the subclass.
	 */
	static void performAction(LinkAssistantController controller) {
		controller.performAction();
	}
}
