package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.validation.Validators;

import java.awt.Component;

/** A controller whose view is a panel; what the user fills in is checked, then taken into the data. */
public abstract class PanelController extends PresentationController {
	protected final Validators validators = new Validators();

	protected abstract LocalizedPanel createView();

	@Override
	protected Component createPresentationView() {
		LocalizedPanel view = createView();
		// Extensions see the view before initController() fills it.
		for (ControllerExtension extension : getExtensions()) {
			extension.viewCreated(this, view);
		}
		return view;
	}

	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
	}

	protected void collectData() {
	}

	/** Checks and takes what the panel and the sub-panels laid into it hold. */
	public void applyData() throws NotProperlyFilledFieldException {
		// Sub-panels are applied first, depth first. If one throws, no later step runs for this
		// panel.
		for (Controller sub : subControllers) {
			if (sub instanceof PanelController) {
				((PanelController) sub).applyData();
			}
		}
		// Validators first, then the panel's own check; collectData() runs only when both pass.
		validators.validate();
		checkProperlyFilled();
		collectData();
	}
}
