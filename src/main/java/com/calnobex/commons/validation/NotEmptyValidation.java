/*
 * Refuses a null value or one whose text form is blank by throwing the exception with the stored
 * message key and the component, so the message can be shown for that component.
 */
package com.calnobex.commons.validation;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.util.StringKey;

import javax.swing.JComponent;

public class NotEmptyValidation implements Validation {
	private final StringKey messageKey;

	public NotEmptyValidation(StringKey messageKey) {
		this.messageKey = messageKey;
	}

	@Override
	public void validate(JComponent component, Object value) throws NotProperlyFilledFieldException {
		if (value == null || value.toString().trim().isEmpty()) {
			throw new NotProperlyFilledFieldException(messageKey, component);
		}
	}
}
