package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** Checks partners' pages; it is told of each page checked. */
abstract class PartnersCheckController extends PanelController {
	abstract void onPartnerPageChecked();

	/**
	 * Lets package code tell any subclass of a checked page.
	 */
	static void onPartnerPageChecked(PartnersCheckController controller) {
		controller.onPartnerPageChecked();
	}
}
