/*
 * Adds a Java version constraints field to the shared about panel. refreshData copies the value
 * from the application-wide parameters into the view, and collectData writes the edited text back
 * to the same parameters object.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.trial.controllers.AboutPanelController;
import com.calnobex.commons.trial.views.AboutPanelView;

public class AboutLinkExchangeController extends AboutPanelController {

	private AboutLinkExchangeView aboutView;

	private LinkExchangeParameters parameters;

	@Override
	protected AboutPanelView createAboutPanelView() {
		aboutView = new AboutLinkExchangeView();

		return aboutView;
	}

	@Override
	protected void refreshData() {
		super.refreshData();

		// The cast assumes the application's parameters are a LinkExchangeParameters. The
		// reference is kept for collectData, so refreshData has to run before collectData.
		parameters = (LinkExchangeParameters) ApplicationController.getInstance().getParameters();

		String javaVersionConstraints = parameters.getJavaVersionConstraints();

		aboutView.getJavaVersionField().setText(javaVersionConstraints);
	}

	@Override
	protected void collectData() {
		super.collectData();

		String java = aboutView.getJavaVersionField().getText();

		parameters.setJavaVersionConstraints(java);
	}
}
