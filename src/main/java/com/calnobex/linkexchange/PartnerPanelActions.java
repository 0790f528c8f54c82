package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel of actions on partners; its button runs the action. */
abstract class PartnerPanelActions extends PanelController {
	abstract void runAction();

	/**
	 * Lets package code start the action of any subclass.
	 */
	static void runAction(PartnerPanelActions controller) {
		controller.runAction();
	}
}
