package com.calnobex.commons.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;

import java.util.ArrayList;
import java.util.List;

/** The controller of the whole program; there is one. */
public abstract class ApplicationController extends Controller {
	/**
	 * Set by each constructor, so the last controller made is the one returned. It is null until
	 * one is made.
	 */
	private static ApplicationController instance;
	/**
	 * Runs before the constructor body, so an override of createParameters() runs before the
	 * subclass's own fields are set.
	 */
	private final ApplicationParametersImpl parameters = createParameters();
	/**
	 * Read by Controller.init and PanelController as each controller is built.
	 */
	final List<ControllerExtension> extensions = new ArrayList<>();

	protected ApplicationController() {
		instance = this;
	}

	public static ApplicationController getInstance() {
		return instance;
	}

	protected ApplicationParametersImpl createParameters() {
		return new ApplicationParametersImpl();
	}

	/** Adds a part to the program; it is told of every controller built after this. */
	public void addExtension(ControllerExtension extension) {
		extensions.add(extension);
	}

	public ApplicationParametersImpl getParameters() {
		return parameters;
	}
}
