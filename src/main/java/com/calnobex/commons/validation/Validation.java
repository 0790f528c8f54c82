package com.calnobex.commons.validation;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;

import javax.swing.JComponent;

/** A rule on what the user filled in a component. */
public interface Validation {
	/**
	 * Throws, naming the component to point the user at, when the value breaks the rule; returns
	 * normally otherwise.
	 */
	void validate(JComponent component, Object value) throws NotProperlyFilledFieldException;
}
