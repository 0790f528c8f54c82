package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;

/** The controller a project is read for; it tells the user when the reading fails. */
class ProjectReader {
	/**
	 * ProjectReadErrorReporter hands its read failures to this controller.
	 */
	final Controller controller;

	ProjectReader(Controller controller) {
		this.controller = controller;
	}
}
