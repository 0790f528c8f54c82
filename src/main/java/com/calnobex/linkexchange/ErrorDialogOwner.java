package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;

/** The controller whose job's errors an ErrorDialogRunnable shows. */
class ErrorDialogOwner {
	/**
	 * ErrorDialogRunnable.run calls showErrorMessageDialog on this controller.
	 */
	final Controller controller;

	ErrorDialogOwner(Controller controller) {
		this.controller = controller;
	}
}
