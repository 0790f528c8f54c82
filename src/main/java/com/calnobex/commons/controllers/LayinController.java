package com.calnobex.commons.controllers;

import com.calnobex.commons.views.LayinView;

import java.awt.Component;

/** A small part of another controller's view (a field with its buttons, say) with a controller of its own. */
public abstract class LayinController extends PresentationController {
	protected abstract LayinView createLayinView();

	@Override
	protected Component createPresentationView() {
		return createLayinView();
	}

	/**
	 * Null until init has made the view.
	 */
	public LayinView getLayinView() {
		return (LayinView) getViewComponent();
	}
}
