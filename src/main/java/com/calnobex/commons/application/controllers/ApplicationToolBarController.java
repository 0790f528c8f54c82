/*
 * A tool bar controller whose view is wholly made by the subclass; it adds no actions of its own.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.views.ApplicationToolBarView;
import com.calnobex.commons.controllers.PresentationController;

import java.awt.Component;

public abstract class ApplicationToolBarController extends PresentationController {
	protected abstract ApplicationToolBarView createApplicationToolBarView();

	@Override
	protected Component createPresentationView() {
		return createApplicationToolBarView();
	}
}
