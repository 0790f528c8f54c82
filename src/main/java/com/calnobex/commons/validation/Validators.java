/*
 * Maps each component to one validation in insertion order. Adding a second validation for the
 * same component replaces the first but keeps its place. validate reads each component's current
 * value and stops at the first failure: text for text components, the selected item for combo
 * boxes, the selected state for buttons, and null for anything else.
 */
package com.calnobex.commons.validation;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/** The rules of a panel's components, checked in the order they were added. */
public class Validators {
	private final Map<JComponent, Validation> validations = new LinkedHashMap<>();

	public void addValidator(JComponent component, Validation validation) {
		validations.put(component, validation);
	}

	public void validate() throws NotProperlyFilledFieldException {
		for (Map.Entry<JComponent, Validation> entry : validations.entrySet()) {
			entry.getValue().validate(entry.getKey(), getValue(entry.getKey()));
		}
	}

	private static Object getValue(JComponent component) {
		if (component instanceof JTextComponent) {
			return ((JTextComponent) component).getText();
		}
		if (component instanceof JComboBox) {
			return ((JComboBox<?>) component).getSelectedItem();
		}
		if (component instanceof AbstractButton) {
			return ((AbstractButton) component).isSelected();
		}
		return null;
	}
}
