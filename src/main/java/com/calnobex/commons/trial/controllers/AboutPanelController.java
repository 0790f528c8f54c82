/*
 * createView keeps the view the subclass makes. refreshData then writes the registered name into
 * its label, or the unregistered text when no name parameter is set.
 */
package com.calnobex.commons.trial.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.trial.views.AboutPanelView;
import com.calnobex.commons.util.CommonsStringKey;

/** The About panel of the program. */
public abstract class AboutPanelController extends PanelController {
	private AboutPanelView view;

	protected abstract AboutPanelView createAboutPanelView();

	@Override
	protected LocalizedPanel createView() {
		view = createAboutPanelView();
		return view;
	}

	@Override
	protected void refreshData() {
		String name = getApplicationController().getParameters().get(ApplicationParametersImpl.PARAMETER_REG_NAME);
		// Relies on createView having run first, because view is only set there.
		view.getRegistrationLabel().setText(name != null ? name : CommonsStringKey.getCommonsStringKey("about.unregistered").getString());
	}
}
