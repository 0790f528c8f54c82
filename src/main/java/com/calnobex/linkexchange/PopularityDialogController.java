/*
 * Modal dialog whose only content is a LinkPopularityController panel, sized once to that panel.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.ModalDialogController;

/** The popularity of the project's site in a dialog. */
public class PopularityDialogController extends ModalDialogController {
	public PopularityDialogController() {
		super(new LinkExchangeTexts("popularity.title"));
	}

	@Override
	protected void initController() {
		createSubController(LinkPopularityController.class, new LayoutWorker());
		// pack runs after the sub-controller is created, so the size includes its panel.
		getWindowView().pack();
	}
}
