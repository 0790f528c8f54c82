package com.calnobex.commons.io.captcha.util;

import com.calnobex.commons.controllers.Controller;

/** Asks the user, in the controller's window, for the text of a picture an engine shows instead of its answer. */
public class DefaultCatchaRequestor {
	private final Controller controller;

	public DefaultCatchaRequestor(Controller controller) {
		this.controller = controller;
	}
}
