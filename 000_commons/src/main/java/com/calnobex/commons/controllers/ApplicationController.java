package com.calnobex.commons.controllers;

/** The controller of the whole program; there is one. */
public abstract class ApplicationController extends Controller {
	private static ApplicationController instance;

	protected ApplicationController() {
		instance = this;
	}

	public static ApplicationController getInstance() {
		return instance;
	}
}
