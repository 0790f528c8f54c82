package com.calnobex.commons.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;

/** The controller of the whole program; there is one. */
public abstract class ApplicationController extends Controller {
	private static ApplicationController instance;
	private final ApplicationParametersImpl parameters = new ApplicationParametersImpl();

	protected ApplicationController() {
		instance = this;
	}

	public static ApplicationController getInstance() {
		return instance;
	}

	public ApplicationParametersImpl getParameters() {
		return parameters;
	}
}
