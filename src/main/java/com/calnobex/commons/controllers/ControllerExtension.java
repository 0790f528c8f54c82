package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** A part added to the program: told of every controller that is built and of every panel view that is made. */
public class ControllerExtension {
	/**
	 * Called last in init, after the data are loaded. Throwing stops the controller from being
	 * built.
	 */
	public void controllerInitialized(Controller controller) throws InitControllerException {
	}

	/**
	 * Called before initController() and before the view is laid into its parent.
	 */
	public void viewCreated(PresentationController controller, LocalizedPanel view) {
	}
}
