/*
 * Runs each given validation on the same component and value in array order. The first one that
 * throws stops the rest, so its message is the one reported.
 */
package com.calnobex.commons.validation;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;

import javax.swing.JComponent;

/** The given rules, checked in order. */
public class CompositValidation implements Validation {
	private final Validation[] validations;

	public CompositValidation(Validation... validations) {
		this.validations = validations;
	}

	@Override
	public void validate(JComponent component, Object value) throws NotProperlyFilledFieldException {
		for (Validation validation : validations) {
			validation.validate(component, value);
		}
	}
}
